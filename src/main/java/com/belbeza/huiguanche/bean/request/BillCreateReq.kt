package com.belbeza.huiguanche.bean.request

/**
 * All fields default to null, so callers set only what they have; amounts and dates stay as
 * strings, and currentAccountingPeriod sits beside accountingPeriod so both periods are sent
 * together.
 */
data class BillCreateReq(
    var orderNo: String? = null,	//订单ID
    var partyId: String? = null,	//客户ID
    var customerName: String? = null,	//客户名称
    var receivablesType: String? = null,	//费用类型
    var receivablesCode: String? = null,	//费用类型Code
    var currentAccountingPeriod: String? = null,	//当前会计期间
    var accountingPeriod: String? = null,	//修改会计期间
    var billAmount: String? = null,	//账单金额
    var billStartDate: String? = null,	//账单区间始日
    var billEndDate: String? = null,	//账单区间末日
    var payEndDate: String? = null,	//付款截至日
    var businessManager: String? = null,	//客户经理
    var memo: String? = null,	//备注信息
    var accessory: String? = null,	//附件
)
