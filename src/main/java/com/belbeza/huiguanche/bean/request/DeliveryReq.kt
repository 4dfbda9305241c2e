package com.belbeza.huiguanche.bean.request

//交车请求参数
data class DeliveryReq(

    var deliveryCode: String? = null,//车辆/备案唯一编号
    var deviceId: String? = null,//设备号
    var deliveryUser: String? = null,//交接车人员姓名
    var deliveryUserId: String? = null,//交接车人员ID
    var deliveryTime: String? = null,//交接车时间
    var deliveryAddress: String? = null,//交接车地点
    var carMileage: String? = null,//交接车公里数
    var memo: String? = null,//交接车备注说明
    var signAccessory: String? = null,//交接车签字附件
    var deliveryAccessory: String? = null//交接车附件
)
