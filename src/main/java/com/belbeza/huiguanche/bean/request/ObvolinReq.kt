package com.belbeza.huiguanche.bean.request

//设备备案请求参数
data class ObvolinReq(
    var deviceType: String? = null,//设备类型
    var deviceCode: String? = null,//设备唯一编号
    var deviceId: String? = null,//设备号
    var carPlateNumber: String? = null,//车牌号
    var sim: String? = null,//sim号
    var aoDeviceId: String? = null//ao关联设备ID
)
