/*
 * Holds one record as immutable properties; every property except accessory is a non-null String,
 * so amounts and timestamps arrive as text that callers must parse themselves.
 */
package com.belbeza.huiguanche.bean.response

import com.belbeza.huiguanche.bean.AccessoryBean
import java.util.ArrayList

/**
 * As a data class, equals, hashCode, toString and copy cover all constructor properties; accessory
 * is nullable and a mutable java.util.ArrayList, so callers must handle both null and empty, and
 * its contents can still change.
 */
data class BillCollectPayListResp(
    val bizCode: String,
    val orderNo: String,
    val billCode: String,
    val partyId: String,
    val customerName: String,
    val customerType: String,
    val customerPhoneNumber: String,
    val inOutType: String,
    val bizType: String,
    val payType: String,
    val payTypeName: String,
    val payMethod: String,
    val accountName: String,
    val accountNumber: String,
    val amount: String,
    val reductionAmount: String,
    val bankName: String,
    val verificationAmount: String,
    val memo: String,
    val status: String,
    val createOperatorId: String,
    val createOperatorName: String,
    val gmtCreate: String,
    val modifyOperatorId: String,
    val modifyOperatorName: String,
    val gmtModified: String,
    val accessory: ArrayList<AccessoryBean>?
)
