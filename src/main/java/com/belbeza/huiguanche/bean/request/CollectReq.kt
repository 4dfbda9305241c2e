package com.belbeza.huiguanche.bean.request

/**
 * Each field is optional and defaults to null. Monetary amount, mileage and time are held as
 * Strings, and the attachment fields hold ids, not file contents.
 */
data class CollectReq(
    var collectCode:String?=null,//编号
    var collectUser:String?=null,//提车人姓名
    var collectUserId:String?=null,//证件号
    var collectTime:String?=null,//提车时间
    var collectAddress:String?=null,//提车地址
    var lossAmount:String?=null,//提车损失金额
    var carMileage:String?=null,//车辆提车里程
    var memo:String?=null,//回收说明
    var signAccessory:String?=null,//签名附件id
    var collectAccessory:String?=null//其他附件id
)
