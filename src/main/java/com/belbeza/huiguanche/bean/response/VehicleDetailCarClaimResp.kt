/*
 * Immutable data class holding one vehicle claim record, with every property a required non-null
 * String, amounts and dates included, so callers must parse them before doing arithmetic or
 * comparing dates.
 */
package com.belbeza.huiguanche.bean.response

/**
 * The generated equals, hashCode and copy use all properties, gmtModified included, so two records
 * that differ only in modification time are not equal.
 */
data class VehicleDetailCarClaimResp(
    val accidentLevel: String,
    val accidentType: String,
    val applicationFlag: String,
    val carMaintenanceCode: String,
    val carPlateNumber: String,
    val claimCode: String,
    val claimDate: String,
    val claimDeductAmount: String,
    val claimShouldAmount: String,
    val dealType: String,
    val dealTypeDesc: String,
    val deviceId: String,
    val gmtModified: String,
    val injuryLevel: String,
    val isMaintenance: String,
    val maintenanceStatus: String,
    val managerUserName: String,
    val reporter: String,
    val reporterMobile: String,
    val responsibility: String,
    val status: String,
    val statusDesc: String,
    val surveyDate: String,
    val targetLossAmount: String,
    val tenantFlag: String,
    val thirdLossAmount: String,
    val unpaidAmount: String
)
