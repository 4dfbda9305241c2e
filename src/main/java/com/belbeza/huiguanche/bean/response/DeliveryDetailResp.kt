/*
 * Holds one delivery record as a value: vehicle, customer, address and timing fields, creator and
 * modifier fields, a status, and two lists of accessory entries.
 */
package com.belbeza.huiguanche.bean.response

import com.belbeza.huiguanche.bean.AccessoryBean

/**
 * Every property is non-null, so each must be supplied. The generated equals, hashCode and copy
 * cover all of them, and the two ArrayList contents stay mutable even though the references are
 * val.
 */
data class DeliveryDetailResp(
    val carMileage: String,
    val carPlateNumber: String,
    val carTypeName: String,
    val changeCode: String,
    val createOperatorId: String,
    val createOperatorName: String,
    val customerName: String,
    val customerPhoneNumber: String,
    val customerType: String,
    val deliveryAccessory: ArrayList<AccessoryBean>,
    val deliveryAddress: String,
    val deliveryCode: String,
    val deliveryTime: String,
    val deliveryUser: String,
    val deliveryUserId: String,
    val deviceId: String,
    val expectDeliveryTime: String,
    val gmtCreate: String,
    val gmtModified: String,
    val memo: String,
    val modifyOperatorId: String,
    val modifyOperatorName: String,
    val orderNo: String,
    val partyId: String,
    val signAccessory: ArrayList<AccessoryBean>,
    val status: String
)
