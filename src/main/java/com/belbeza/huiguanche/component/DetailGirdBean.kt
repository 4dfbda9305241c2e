package com.belbeza.huiguanche.component

/**
 * 详情的grid列表item
 */
data class DetailGirdBean(
    var title: String? = null,
    var icon: Int? = null,
)
