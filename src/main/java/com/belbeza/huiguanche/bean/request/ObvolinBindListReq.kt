package com.belbeza.huiguanche.bean.request

//获取设备绑定记录请求参数
data class ObvolinBindListReq(
    var deviceCode: String? = null,
    var deviceType: String? = null,
    var pageSize: String? = null,
    var skipCount: String? = null
)
