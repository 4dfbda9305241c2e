/*
 * Pairs an online status and a lock status, each with its display name.
 */
package com.belbeza.huiguanche.bean.response

data class ObvolinStatusResp(val onlineStatus: String, val onlineStatusName: String, val lockStatus: String, val lockStatusName: String)
