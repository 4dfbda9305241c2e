package com.belbeza.huiguanche.bean.request

/**
 * Every field is an optional String defaulting to null, paging included: pageSize and skipCount
 * carry numbers as text, so nothing here checks they are numeric or non-negative.
 */
data class CustomerListReq(
    var customerType: String? =null,
    var customerTypes: String? =null,
    var certificateTypes: String? =null, //certificateTypes: 证件类型编码
    var signStatus: String? =null,
    var signStatuss: String? =null, //signStatuss: 状态
    var createOperatorName: String? =null, //创建人
    var startDate: String? =null, //startDate: 开始日期
    var endDate: String? =null, //endDate: 结束日期
    var keyWords: String? =null,
    var pageSize: String? =null,  //pageSize: 页面大小
    var skipCount: String? =null  //skipCount: 跳过记录数
)
