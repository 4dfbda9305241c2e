/*
 * Holds a filter popup's result: chosen items plus a start and end date.
 */
package com.belbeza.huiguanche.component

import com.belbeza.huiguanche.bean.PopupWindowFilterListBean

data class FilterPopResultBean(
    var selectedList: ArrayList<PopupWindowFilterListBean>? = null,
    var startDate: String? = null,
    var endDate: String? = null
)
