/*
 * Response holding total and still unhandled violation counts.
 */
package com.belbeza.huiguanche.bean.response

data class ViolationRealtimeResp(
    val violationQuantityTotal: String,// 总违章数量
    val violationQuantityRemainder: String// 尚未处理的违章数量
)
