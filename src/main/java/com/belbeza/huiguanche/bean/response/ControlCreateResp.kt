/*
 * Bundles four mutable string lists; data-class equality compares their contents element by
 * element.
 */
package com.belbeza.huiguanche.bean.response

data class ControlCreateResp(
    val applyList: ArrayList<String>,
    val errorList: ArrayList<String>,
    val unLockList: ArrayList<String>,
    val lockList: ArrayList<String>
)
