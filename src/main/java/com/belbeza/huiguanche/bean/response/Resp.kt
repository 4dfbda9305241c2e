/*
 * Response types report through these two checks whether the call succeeded and whether the token
 * was rejected.
 */
package com.belbeza.huiguanche.bean.response

/**
 * 响应公共接口
 */
interface Resp {
    fun isSuccess(): Boolean
    fun isTokenInvalid(): Boolean
}
