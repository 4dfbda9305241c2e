package com.belbeza.huiguanche.bean.request

import java.io.Serializable

/**
 * Every filter and paging field is a nullable String defaulting to null, so callers set only the
 * filters they need; Serializable lets the whole request travel between screens.
 */
data class VehicleListReq(
    var carOrigin: String? = null,//车辆归属
    var carStatus: String? = null,//车辆状态
    var dayMileageStatus: String? = null,// 日里程状态
    var businessInsurance: String? = null,//商业险
    var highInsurance: String? = null,//交强险
    var carUse: String? = null,//用途
    var lockStatus: String? = null,//锁车状态
    var createTimeStart: String? = null,//上账开始时间
    var createTimeEnd: String? = null,//上账结束时间
    var annualAuditMonth: String? = null,//年检月份
    var keywords: String? = null,//关键字
    var pageSize: String? = null,//页大小
    var skipCount: String? = null,//需要跳过的数量（分页用）
    var offLineDayStates: String? = null,//离线天数
    var lockType: String? = null,//锁车类型

) : Serializable
