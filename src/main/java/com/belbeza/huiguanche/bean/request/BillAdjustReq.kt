/*
 * Carries a bill adjustment request; every field, amount included, is a nullable String defaulting
 * to null.
 */
package com.belbeza.huiguanche.bean.request

data class BillAdjustReq(
    var billCode: String? = null,	//账单ID
    var adjustType: String? = null,	//调整类型
    var adjustAmount: String? = null,	//调整金额
    var adjustReason: String? = null,	//调整理由
    var accessory: String? = null,	//附件
)
