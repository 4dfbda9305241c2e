/*
 * Holds optional filter and paging values for a list request, each a nullable string defaulting to
 * null so callers set only what they need.
 */
package com.belbeza.huiguanche.bean.request

/**
 * Page size and skip count are strings too, so callers format numbers themselves.
 */
data class BillListReq(

    //订单编号
    var orderNo: String? = null,

    //关键词
    var keyWords: String? = null,

    //开始日期
    var startDate: String? = null,

    //结束日期
    var endDate: String? = null,

    //逾期状态
    var overdueStatus: String? = null,

    //应收账款类型
    var receivablesType: String? = null,

    //逾期天数
    var overdueDay: String? = null,

    //逾期类型
    var overdueType: String? = null,

    //状态
    var status: String? = null,

    //乙方ID
    var partyId: String? = null,

    //分页大小
    var pageSize: String? = null,

    var carPlateNumber: String? = null,
    //分页中忽略的记录数
    var skipCount: String? = null,
    // 业务经理ID
    var businessManagerIds: String? = null,
)
