/*
 * Holds one bill as a flat set of read-only values. Amounts, dates, counts and flags are all typed
 * as String, so any arithmetic or ordering must parse them first: compared as text, "10" sorts
 * before "9".
 */
package com.belbeza.huiguanche.bean.response

/**
 * Being a data class, its equality, hashCode, toString and copy cover every property, so two bills
 * that differ only in gmtModified compare unequal. No property is nullable, so building one needs
 * a non-null value for each.
 */
data class BillListResp(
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
    val notReceivedAmount: String,
    val orderNo: String,
    val overdueDay: String,
    val overdueStatus: String,
    val partyId: String,
    val payEndDate: String,
    val receivableBillAmount: String,
    val receivablesCode: String,
    val receivablesType: String,
    val receivedAmount: String,
    val reductionAmount: String,
    val sortIndex: String,
    val status: String,
    val tenantFlag: String,
    val updateVersion: String,
    val verificationDate: String,
    val shareCount: String
)
