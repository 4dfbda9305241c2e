package com.belbeza.huiguanche.bean.response

/**
 * Every field is a String, including score, penalty and times, so callers must parse them before
 * doing arithmetic or ordering.
 */
data class ViolationListResp(
    val carPlateNumber: String,// 车牌
    val violationTime: String,// 违章时间
    val violationCity: String,// 违章所在城市
    val violationAddress: String,// 违章地点
    val violationAction: String,// 违章行为
    val violationScore: String,// 罚分
    val violationPenalty: String,// 罚款金额
    val violationDepartment: String,// 违章处理部门
    val violationStatus: String,// 违章状态
    val dealTime: String,// 处理时间
    val customerName: String// 客户名称
) {
}
