/*
 * Wraps a list response; success depends only on result being exactly "success", even when data is
 * empty.
 */
package com.belbeza.huiguanche.bean.response

import java.io.Serializable

/**
 *@Description 响应的数据列表结果公共类
 */
data class BaseListResp<T>(

    var code: String? = null, var msg: String? = null,

    var data: ArrayList<T> = arrayListOf(),

    var result: String? = null,

    var count: String? = null

):Resp,Serializable {

    override fun isSuccess(): Boolean {
        return "success" == result
    }

    override fun isTokenInvalid(): Boolean {
        // A null code or one outside these five strings gives false.
        return "5109" == code || "5112" == code || "5113" == code || "5114" == code || "BD0000001" == code
    }

}
