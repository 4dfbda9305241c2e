/*
 * Holds one customer's detail record as read-only text fields, pairing type and certificate codes
 * with display names and adding creator and modifier audit data.
 */
package com.belbeza.huiguanche.bean.response

import java.io.Serializable

/**
 * All twenty fields are non-null Strings, timestamps and statuses included; Serializable allows
 * Java serialization, and equality and copy cover every field.
 */
data class CustomerDetailResp(
    val partyId: String,
    val customerName: String,
    val customerType: String,
    val customerTypeName: String,
    val phoneNumber: String,
    val certificateType: String,
    val certificateTypeName: String,
    val certificateNumber: String,
    val address: String,
    val memo: String,
    val signStatus: String,
    val registerAppStatus: String,
    val emergencyContact: String,
    val emergencyContactPhone: String,
    val createOperatorId: String,
    val createOperatorName: String,
    val gmtCreate: String,
    val modifyOperatorId: String,
    val modifyOperatorName: String,
    val gmtModified: String
): Serializable
