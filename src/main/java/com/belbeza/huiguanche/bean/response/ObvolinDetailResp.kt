package com.belbeza.huiguanche.bean.response

/**
 * 返回设备详情对象
 */
data class ObvolinDetailResp(
    val aoDeviceId: String,
    val deviceCode: String,
    val deviceType: String,
    val deviceTypeName: String,
    val onlineStatus: String,
    val onlineStatusName: String,
    val deviceId: String,
    val carPlateNumber: String,
    val status: String,
    val statusName: String,
    val lastUploadTime: String,
    val gmtCreate: String,
    val createOperateId: String,
    val createOperatorName: String,
    val hasHistoryBindFlag: String,
    val sim: String
)
