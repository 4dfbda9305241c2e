/*
 * Carries two non-null status strings as a read-only data class.
 */
package com.belbeza.huiguanche.bean.response

data class SettleCheckResp(  //结算后查询状态
    val collectStatus: String,
    val billStatus: String
)
