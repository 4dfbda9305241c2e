/*
 * Holds the optional filter and paging values of an order list request in one serializable object,
 * with every field a nullable string.
 */
package com.belbeza.huiguanche.bean.request

import java.io.Serializable

/**
 * Every property defaults to null, so callers set only the filters they need. Equality and copy
 * cover all twenty-three fields. Even pageSize and skipCount are held as text, not numbers.
 */
data class OrderListReq(
    var orderNo: String? = null,
    var orderType: String? = null,
    var orderTypes: String? = null,
    var carPlateNumber: String? = null,
    var customerType: String? = null,
    var customerTypes: String? = null,
    var customerName: String? = null,
    var deliveryStatus: String? = null,
    var deliveryStatuss: String? = null,
    var orderStatus: String? = null,
    var orderStatuss: String? = null,
    var carTypeName: String? = null,
    var memo: String? = null,
    var createOperatorName: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var keyWords: String? = null,
    var pageSize: String? = null,
    var skipCount: String? = null,
    var paymentDay: String? = null,
    var paymentDays: String? = null,
    var rentalStartDate: String? = null,
    var rentalEndDate: String? = null
) : Serializable
