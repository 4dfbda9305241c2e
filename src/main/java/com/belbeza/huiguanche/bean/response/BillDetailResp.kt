/*
 * Holds one bill's details as a single value: customer, vehicle, accounting period, dates,
 * operators, amounts, status flags and a list of attached accessory entries.
 */
package com.belbeza.huiguanche.bean.response

import com.belbeza.huiguanche.bean.AccessoryBean

/**
 * Every property except accessory is a non-null String, so callers must parse amounts, dates and
 * flags such as isDeleted before doing arithmetic or comparisons; as a data class, equals,
 * hashCode and copy use all properties.
 */
data class BillDetailResp(
    val accessory: ArrayList<AccessoryBean>,
    val accountingPeriod: String,
    val adjustAmount: String,
    val aoBillId: String,
    val applicationFlag: String,
    val billAmount: String,
    val billCode: String,
    val billEndDate: String,
    val billSource: String,
    val billStartDate: String,
    val businessManager: String,
    val carPlateNumber: String,
    val carTypeName: String,
    val createOperatorId: String,
    val createOperatorName: String,
    val currentAccountingPeriod: String,
    val customerName: String,
    val customerPhoneNumber: String,
    val customerType: String,
    val deviceId: String,
    val gmtCreate: String,
    val gmtModified: String,
    val isDeleted: String,
    val memo: String,
    val modifyOperatorId: String,
    val modifyOperatorName: String,
    val orderNo: String,
    val overdueStatus: String,
    val overdueDay: String,
    val partyId: String,
    val payEndDate: String,
    val receivableBillAmount: String,
    val receivablesCode: String,
    val receivablesType: String,
    val receivedAmount: String,
    val reductionAmount: String,
    val notReceivedAmount: String,
    val sortIndex: String,
    val status: String,
    val tenantFlag: String,
    val updateVersion: String,
    val customerTypeName: String,
    val verificationDate: String,
)
