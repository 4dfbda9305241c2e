/*
 * Immutable record of one selectable car with its plate, model and device status.
 */
package com.belbeza.huiguanche.bean.response

data class ObvolinSelectCarListResp(
    val carPlateNumber: String,
    val deviceId: String,
    val carModelFullName: String,
    val deviceStatus: String,
    val deviceStatusName: String
)
