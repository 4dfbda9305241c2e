/*
 * Holds one record of a collect-list response as an immutable value, with every field kept as
 * text.
 */
package com.belbeza.huiguanche.bean.response

/**
 * All properties are non-null Strings, so amounts, mileage and times arrive unparsed, and any
 * numeric or date handling falls to the caller.
 */
data class CollectListResp(
    val orderNo: String,
    val collectCode: String,
    val collectType: String,
    val carPlateNumber: String,
    val deviceId: String,
    val customerName: String,
    val customerType: String,
    val customerPhoneNumber: String,
    val partyId: String,
    val carTypeName: String,
    val status: String,
    val expectCollectTime: String,
    val collectUser: String,
    val collectTime: String,
    val collectAddress: String,
    val lossAmount: String,
    val carMileage: String,
    val createOperatorId: String,
    val createOperatorName: String,
    val gmtCreate: String,
    val modifyOperatorId: String,
    val modifyOperatorName: String,
    val gmtModified: String
)
