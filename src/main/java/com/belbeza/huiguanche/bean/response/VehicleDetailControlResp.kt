/*
 * Holds one response record as immutable text values, with flags, dates and codes all kept as
 * String rather than parsed types.
 */
package com.belbeza.huiguanche.bean.response

/**
 * Every property is a non-null String with no default, so each must be supplied at construction;
 * the generated equals, hashCode, toString and copy cover all of them, and callers must convert
 * values such as canCancel or sendSuccess themselves.
 */
data class VehicleDetailControlResp(
    val canCancel: String,
    val carControlManageId: String,
    val carPlateNumber: String,
    val city: String,
    val commandDate: String,
    val controlCode: String,
    val controlReason: String,
    val controlType: String,
    val controlWay: String,
    val customerName: String,
    val controlReasonDesc: String,
    val deviceId: String,
    val errorMsg: String,
    val gmtCreate: String,
    val gmtModified: String,
    val lockReason: String,
    val managerJobCard: String,
    val managerUserName: String,
    val memo: String,
    val operateJobCard: String,
    val operateUserName: String,
    val partyId: String,
    val sendSuccess: String,
    val status: String,
    val statusDesc: String,
    val controlTypeDesc: String,
    val validDate: String,
    val controlTypeName: String,
    val dealTime: String,
    val sendResult: String,
    val sendResultName: String

) {

}
