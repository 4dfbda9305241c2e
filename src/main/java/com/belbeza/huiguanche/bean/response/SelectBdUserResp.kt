/*
 * Holds one user record as a read-only data class whose properties are all non-null Strings, so
 * flags, ids and times arrive as text for callers to parse.
 */
package com.belbeza.huiguanche.bean.response

/**
 * Equality, hashCode, toString and copy come from all 31 properties, so two instances are equal
 * only when every string matches.
 */
data class SelectBdUserResp(
    val applicationFlag: String,
    val bdRoleIds: String,
    val bdUsersId: String,
    val carGroupAuth: String,
    val customerGroupAuth: String,
    val dataAuthorityOrg: String,
    val description: String,
    val dutyType: String,
    val editPasswordTime: String,
    val email: String,
    val entryTime: String,
    val gmtCreate: String,
    val gmtModified: String,
    val isAdmin: String,
    val isDeleted: String,
    val jobCard: String,
    val lastLoginDate: String,
    val loginDate: String,
    val newTenantFlag: String,
    val organizationCode: String,
    val organizationName: String,
    val professionCode: String,
    val professionName: String,
    val roleNames: String,
    val tenantFlag: String,
    val userMobileNumber: String,
    val userName: String,
    val userPassword: String,
    val userTelephoneNumber: String,
    val userType: String,
    val workCode: String
)
