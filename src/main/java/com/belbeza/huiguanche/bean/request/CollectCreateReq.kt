/*
 * Groups an order number with collection type, expected time and memo as optional strings.
 */
package com.belbeza.huiguanche.bean.request

data class CollectCreateReq(

    //回收方式
    var collectType: String? = null,
    var expectCollectTime: String? = null, //预计回收时间
    var collectMemo: String? = null,//回收备注
    var orderNo: String? = null,//订单编号
)
