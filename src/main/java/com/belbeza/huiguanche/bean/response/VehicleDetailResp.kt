package com.belbeza.huiguanche.bean.response

/**
 * 车辆详情
 */
data class VehicleDetailResp(
    val carOrigin: String?,
    val carPlateNumber: String?,
    val carStatus: String?,
    val carOriginDesc: String?,
    val businessInsurance: String?,
    val businessInsuranceDesc: String?,
    val highInsurance: String?,
    val highInsuranceDesc: String?,
    val lockStatus: String?,
    val lockStatusDesc: String?,
    val deviceId: String?,
    val carModelFullName: String?,
    val lastServiceTime: String?,
    val carBelong: String?,
    val engineType: String?,
    val carType: String?,
    val engineNumber: String?,
    val annualAuditMonth: String?,
    val carUseDesc: String?,
    val dayMileage: String?,
    val dayMileageStatusDesc: String?,
    val lastUploadTime: String?,
    val latitude: String?,
    val longitude: String?,
    val offLineDayStates: String?,
    val operateTime: String?,
    val gmtModified: String?,
    val gmtCreate: String?,
    val operateUserName: String?
)
