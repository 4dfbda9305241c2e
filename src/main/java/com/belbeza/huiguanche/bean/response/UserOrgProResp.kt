/*
 * Immutable data class holding one organization and profession record for a user; every property
 * is required and non-null.
 */
package com.belbeza.huiguanche.bean.response

data class UserOrgProResp(
    val currentLogin: String,
    val orderNumber: Int,
    val organizationAllName: String,
    val organizationCode: String,
    val organizationName: String,
    val organizationType: String,
    val professionCode: String,
    val professionName: String
)
