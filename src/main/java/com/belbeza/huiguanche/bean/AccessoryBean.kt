package com.belbeza.huiguanche.bean

import java.io.Serializable

/**
 * 附件：imgName 文件名，dataImg 文件地址
 */
data class AccessoryBean(var imgName: String? = null, var dataImg: String? = null) : Serializable
