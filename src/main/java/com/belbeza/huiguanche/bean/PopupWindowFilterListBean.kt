package com.belbeza.huiguanche.bean

/**
 * 筛选弹窗中的一组筛选项
 */
data class PopupWindowFilterListBean(
    var header: String? = null,
    var selectMax: Int = 0,
    var filterList: ArrayList<FilterBean> = arrayListOf()
)
