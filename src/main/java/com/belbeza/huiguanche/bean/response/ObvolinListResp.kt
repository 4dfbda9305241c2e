package com.belbeza.huiguanche.bean.response

/**
 * 设备列表内容实体类
 */
data class ObvolinListResp(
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
    val createTime: String,
    val createOperateId: String,
    val createOperateName: String
)
