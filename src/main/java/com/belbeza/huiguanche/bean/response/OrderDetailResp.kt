/*
 * Holds one order's details as an immutable response object: string fields for dates, statuses,
 * customer, vehicle and operator data, plus lists of accessory and receivable entries. Being a
 * Serializable data class, an instance can be written through Java serialization, and it compares,
 * hashes and copies by every constructor field.
 */
package com.belbeza.huiguanche.bean.response

import com.belbeza.huiguanche.bean.AccessoryBean
import com.belbeza.huiguanche.bean.OrderReceivableBean
import java.io.Serializable

/**
 * Serializing an instance works only if the AccessoryBean and OrderReceivableBean elements are
 * serializable too; status codes and their display names come as separate strings, and nothing
 * here maps one to the other.
 */
data class OrderDetailResp(
    val accessory: ArrayList<AccessoryBean>,
    val actualEndDate: String,
    val actualStartDate: String,
    val aoOrderId: String,
    val businessManager: String,
    val businessManagerId: String,
    val carPlateNumber: String,
    val carTypeName: String,
    val changeNumber: String,
    val collectCode: String,
    val createOperatorId: String,
    val createOperatorName: String,
    val customerName: String,
    val customerPhoneNumber: String,
    val customerType: String,
    val customerTypeName: String,
    val deliveryCode: String,
    val deliveryStatus: String,
    val deliveryStatusName: String,
    val deviceId: String,
    val gmtCreate: String,
    val gmtModified: String,
    val memo: String,
    val modifyOperatorId: String,
    val modifyOperatorName: String,
    val orderEndDate: String,
    val orderNo: String,
    val orderReceivables: ArrayList<OrderReceivableBean>,//结算清单
    val orderStartDate: String,
    val orderStatus: String,
    val orderStatusName: String,
    val orderType: String,
    val orderTypeName: String,
    val partyId: String,
    val paymentDay: String,
    val renewalOrderNo: String,
    val renewalStatus: String,
    val status: String
):Serializable
