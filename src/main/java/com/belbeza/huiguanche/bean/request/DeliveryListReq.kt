/*
 * Carries delivery list filters and paging values as nullable strings; even pageSize and skipCount
 * are text, and any filter left unset stays null.
 */
package com.belbeza.huiguanche.bean.request

data class DeliveryListReq(
    var keyWords: String? = null,
    var orderNo: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var status: String? = null,
    var statuss: String? = null,
    var pageSize: String? = null,
    var skipCount: String? = null,

    )
