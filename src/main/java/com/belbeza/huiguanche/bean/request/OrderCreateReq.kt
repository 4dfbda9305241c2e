/*
 * Carries the data for creating an order as nullable, mutable properties that callers fill in one
 * by one; Serializable lets it travel through Java serialization, which succeeds only if any
 * AccessoryBean and OrderReceivableBean items in the lists are serializable too.
 */
package com.belbeza.huiguanche.bean.request

import com.belbeza.huiguanche.bean.AccessoryBean
import com.belbeza.huiguanche.bean.OrderReceivableBean
import java.io.Serializable

/**
 * Both lists start empty rather than null, and copy() shares those same list instances.
 */
data class OrderCreateReq(
    var orderType: String? = null, //订单类型
    var deviceId: String? = null, // 设备id
    var partyId: String? = null, // 用户id
    var businessManager: String? = null, // 业务员名字
    var businessManagerId: String? = null, // 业务员id
    var businessManagerTel: String? = null,//业务员手机号
    var orderStartDate: String? = null,//订单开始时间
    var orderEndDate: String? = null,//订单结束时间
    var paymentDay: String? = null,// 每月几号
    var deliveryStatus: String? = null,//入住状态
    var memo: String? = null,//备注
    var accessory: String? = null, // 配件
    var carPlateNumber: String? = null,//车牌号
    var carTypeName: String? = null,//车型名称
    var customerName: String? = null,//客户名称
    var accessoryList: ArrayList<AccessoryBean>? = arrayListOf(),//配件列表
    var orderReceivables: String? = null,//应收金额
    var orderReceivableList: ArrayList<OrderReceivableBean>? = arrayListOf()//应收列表
) : Serializable
