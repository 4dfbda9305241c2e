package com.belbeza.huiguanche.bean

/**
 * 筛选项：name 显示名称，value 提交值
 */
data class FilterBean(var name: String? = null, var value: String? = null, var selected: Boolean = false)
