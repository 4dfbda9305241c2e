package com.belbeza.huiguanche.bean.response

/**
 * 车险信息
 */
data class VehicleDetailInsuranceResp(
    val carPlateNumber: String,//车牌号码
    val city: String,//城市
    val company: String,//保险公司
    val coverage: Double,//保险金额
    val deviceId: String,//设备序列号
    val endDate: String,//保险到期时间
    val insuranceContext: String,//保险内容
    val insuranceNumber: String,//投保单号
    val insuranceType: String,//车险类别
    val policyDate: String,//保单签发日期
    val policyHolder: String,//投保人
    val policyUrl: String,//保单url
    val startDate: String,//保险开始时间
    val contractNumber: String,//保单号码
    val endorsementUrl: String,//批单url
    val status: String,//当前保单状态
    val statusDesc: String,//当前保单状态描述
)
