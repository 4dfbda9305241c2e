/*
 * Carries one vehicle's plate, device, status, mileage and timestamp values as a plain data
 * record.
 */
package com.belbeza.huiguanche.bean.response

/**
 * Mileage and dates are non-null Strings, so any arithmetic or date comparison needs parsing
 * first.
 */
data class VehicleDetailWorkingResp(
    val carMileageReportId: String,
    val carPlateNumber: String,
    val deviceId: String,
    val carStatus: String,
    val mileageStatus: String,
    val dayMileage: String,
    val currentMiles: String,
    val createDate: String,
    val updateDate: String
)
