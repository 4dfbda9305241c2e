package com.belbeza.huiguanche.bean.response

/**
 * 设备绑定记录
 */
data class DeviceBindRecordListResp(
    val typeName: String?,
    val carPlateNumber: String?,
    val createOperatorName: String?,
    val gmtCreate: String?
)
