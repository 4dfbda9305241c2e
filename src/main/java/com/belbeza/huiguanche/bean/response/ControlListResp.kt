/*
 * Holds one control request record as read-only strings covering the applicant, vehicle, request,
 * review and sending steps, with no parsing or checking of times, statuses or codes.
 */
package com.belbeza.huiguanche.bean.response

/**
 * Every property is a non-null String; controlType and applyStatus are stored beside their Name
 * fields with nothing keeping each pair in agreement, and data-class equality compares all
 * properties.
 */
data class ControlListResp(
    val applyCode: String,
    val partyId: String,
    val customerName: String,
    val city: String,
    val phoneNumber: String,
    val carPlateNumber: String,
    val controlType: String,
    val controlTypeName: String,
    val controlReason: String,
    val applyTime: String,
    val applyStatus: String,
    val dealTime: String,
    val dealJobCard: String,
    val dealUserName: String,
    val rejectReason: String,
    val sendTime: String,
    val sendResult: String,
    val errorMsg: String,
    val execTime: String,
    val gmtCreate: String,
    val createOperatorId: String,
    val createOperatorName: String,
    val workOrder: String,
    val applyStatusName: String,
)
