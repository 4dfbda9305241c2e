/*
 * Holds a detail response as an immutable-reference data class of read-only String fields plus two
 * AccessoryBean lists.
 */
package com.belbeza.huiguanche.bean.response

import com.belbeza.huiguanche.bean.AccessoryBean

/**
 * Every property is non-nullable, so each field must be supplied at construction. The two
 * ArrayList fields can still be changed in place, and equals and hashCode compare their contents.
 */
data class CollectDetailResp(
	val applyMemo: String,
	val carMileage: String,
	val carPlateNumber: String,
	val carTypeName: String,
	val changeCode: String,
	val collectAccessory: ArrayList<AccessoryBean>,
	val collectAddress: String,
	val collectCode: String,
	val collectTime: String,
	val collectType: String,
	val collectTypeName: String,
	val collectUser: String,
	val collectUserId: String,
	val createOperatorId: String,
	val createOperatorName: String,
	val customerName: String,
	val customerPhoneNumber: String,
	val customerType: String,
	val customerTypeName: String,
	val deviceId: String,
	val expectCollectTime: String,
	val gmtCreate: String,
	val gmtModified: String,
	val lossAmount: String,
	val memo: String,
	val modifyOperatorId: String,
	val modifyOperatorName: String,
	val orderNo: String,
	val partyId: String,
	val signAccessory: ArrayList<AccessoryBean>,
	val status: String
)
