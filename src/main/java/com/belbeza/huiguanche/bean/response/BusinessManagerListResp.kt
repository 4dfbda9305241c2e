/*
 * Holds one user's record as plain values: identity, contact details, organization, roles, access
 * scopes and timestamps. It has no behavior beyond what a Kotlin data class generates.
 */
package com.belbeza.huiguanche.bean.response

/**
 * Every property is a non-null String, so flags such as isDeleted and timestamps such as gmtCreate
 * stay unparsed text. The generated equals, hashCode and copy cover all 23 fields.
 */
data class BusinessManagerListResp(
    val bdUsersId: String,
    val jobCard: String,
    val userName: String,
    val userType: String,
    val professionCode: String,
    val professionName: String,
    val userMobileNumber: String,
    val email: String,
    val userTelephoneNumber: String,
    val organizationCode: String,
    val organizationName: String,
    val isDeleted: String,
    val gmtCreate: String,
    val gmtModified: String,
    val bdRoleIds: String,
    val roleNames: String,
    val dataAuthorityOrg: String,
    val lastLogin: String,
    val login: String,
    val description: String,
    val headPortrait: String,
    val customerGroupAuth: String,
    val customerGroupNames: String,
)
