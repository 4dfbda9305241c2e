package com.belbeza.huiguanche.bean

import java.io.Serializable

/**
 * 订单应收款项
 */
data class OrderReceivableBean(
    var receivablesType: String? = null,//应收类型
    var payType: String? = null,//付款方式
    var amount: String? = null,//金额
    var memo: String? = null,//备注
    var accountingPeriod: String? = null,//账期
    var advanceAmount: String? = null,//预收金额
    var firstCollectionDate: String? = null//首次收款日
) : Serializable
