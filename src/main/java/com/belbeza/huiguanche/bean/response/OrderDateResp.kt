/*
 * Carries an order's start and end dates as plain, unparsed strings.
 */
package com.belbeza.huiguanche.bean.response

data class OrderDateResp(
    val orderEndDate:String,//订单结束日期
    val orderStartDate:String//订单开始日期
)
