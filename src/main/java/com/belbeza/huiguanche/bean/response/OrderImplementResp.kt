/*
 * Reports success and failure counts of an execution, both held as strings.
 */
package com.belbeza.huiguanche.bean.response

data class OrderImplementResp(
    val successCount:String,//执行成功数量
    val errorCount:String//失败数量
)
