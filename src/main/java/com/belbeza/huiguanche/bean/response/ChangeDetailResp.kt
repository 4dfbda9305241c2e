/*
 * Holds one change record's details: original and new order, plate, device and car-type values
 * side by side, followed by reason, timing, attachments and creator and modifier audit fields.
 */
package com.belbeza.huiguanche.bean.response

import com.belbeza.huiguanche.bean.AccessoryBean

/**
 * Only status, statusName and accessory are non-null; every other field may be null. Because
 * accessory is a mutable ArrayList, the generated equals and hashCode compare its current
 * contents.
 */
data class ChangeDetailResp(
    val status: String, val statusName: String,
    val changeCode: String?,
    val orderNo: String?, val newOrderNo: String?, val collectCode: String?, val deliveryCode: String?,

    val carPlateNumber: String?, val deviceId: String?, val customerName: String?,
    val customerType: String?, val partyId: String?, val carTypeName: String?,
    
    val newCarPlateNumber: String?, val newDeviceId: String?, val newCarTypeName: String?,
    
    val changeReason: String?, val changeUser: String?, val changeTime: String?,
    val collectTime: String?, val deliveryTime: String?,
    
    val memo: String?,
    val accessory: ArrayList<AccessoryBean>,
    
    val createOperatorId: String?, val createOperatorName: String?, val gmtCreate: String?,
    val modifyOperatorId: String?, val modifyOperatorName: String?, val gmtModified: String?
)
