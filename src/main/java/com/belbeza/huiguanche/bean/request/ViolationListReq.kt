package com.belbeza.huiguanche.bean.request

//车辆管理—违章列表请求参数
data class ViolationListReq(
    var keywords: String? = null,//关键字
    var status: String? = null,//处理状态
    var startTime: String? = null,//违章发生开始时间
    var endTime: String? = null,//违章发生结束时间
    var pageSize: String? = null,//页大小
    var skipCount: String? = null,//需要跳过的数量（分页用）
)
