package com.belbeza.huiguanche.bean

/**
 * LiveData 请求结果
 */
data class LDRequestStateBean<T>(val isSuccess: Boolean, val data: T? = null, val errorMsg: String? = null)
