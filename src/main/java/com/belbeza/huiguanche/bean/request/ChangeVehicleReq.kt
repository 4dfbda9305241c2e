/*
 * Bundles an order number, replacement device id, timings, reason and attachment as nullable
 * strings; even the needCheck flag is a string.
 */
package com.belbeza.huiguanche.bean.request

data class ChangeVehicleReq(
    var orderNo: String? = null, //订单编号
    var newDeviceId: String? = null, //新设备Id
    var changeTime: String? = null, //更换时间
    var collectTime: String? = null, //回收时间
    var deliveryTime: String? = null, //交车时间
    var needCheck: String? = null, //是否车辆检查
    var changeReason: String? = null,
    var accessory: String? = null, //附件
)
