package com.belbeza.huiguanche.bean.response

/**
 * 版本更新信息
 */
data class AppUpdateResp(
    val fullDownload: String,
    val title: String?,
    val description: String?,
    val fullMd5: String?,
    val isForce: Boolean
)
