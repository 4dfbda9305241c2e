package com.belbeza.huiguanche.bean.request

//获取设备列表请求参数
data class ObvolinListReq(
    var deviceType: String? = null,//设备类型
    var onlineStatus: String? = null,//在离线状态
    var status: String? = null,//设备备案状态
    var createTimeStart: String? = null,//入库开始时间
    var createTimeEnd: String? = null,//入库结束时间
    var keywords: String? = null,//搜索关键字
    var deviceCode: String? = null,//搜索关键字（设备搜索、车辆选择页）
    var limit: String? = null,
    var page: String? = null,
    var pageSize: String? = null,
    var skipCount: String? = null
)
