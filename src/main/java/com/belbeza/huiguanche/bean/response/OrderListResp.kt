/*
 * Holds one record as immutable text fields with no behavior of its own; every value, dates and
 * status codes included, stays a String, so any parsing happens where the record is read.
 */
package com.belbeza.huiguanche.bean.response

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all twenty-eight fields, and Serializable lets
 * Java serialization write and restore the whole record.
 */
data class OrderListResp(
    val orderNo: String,
    val orderType: String,
    val orderTypeName: String,
    val carPlateNumber: String,
    val deviceId: String,
    val customerName: String,
    val customerType: String,
    val customerPhoneNumber: String,
    val partyId: String,
    val carTypeName: String,
    val businessManager: String,
    val orderStartDate: String,
    val actualStartDate: String,
    val orderEndDate: String,
    val actualEndDate: String,
    val paymentDay: String,
    val deliveryStatus: String,
    val orderStatus: String,
    val orderStatusName: String,
    val memo: String,
    val renewalStatus: String,
    val changeNumber: String,
    val createOperatorId: String,
    val createOperatorName: String,
    val gmtCreate: String,
    val modifyOperatorId: String,
    val modifyOperatorName: String,
    val gmtModified: String
): Serializable
