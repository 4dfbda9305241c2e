/*
 * Wraps a single-object response; unlike the list form, success also needs non-null data.
 */
package com.belbeza.huiguanche.bean.response

import java.io.Serializable

/**
 *@Description 响应的数据公共类
 */
data class BaseResp<T>(

    var data: T? = null,
    var result: String? = null,
    var code: String? = null,
    var msg: String? = null

): Resp, Serializable {

    override fun isSuccess(): Boolean {
        // A "success" result with null data still reports failure.
        return "success" == result && data != null
    }

    override fun isTokenInvalid(): Boolean {
        return "5109" == code || "5112" == code || "5113" == code || "5114" == code || "BD0000001" == code
    }

}
