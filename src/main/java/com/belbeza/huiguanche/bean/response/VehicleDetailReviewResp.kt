package com.belbeza.huiguanche.bean.response

/**
 * Every field is a non-null String, including counts, costs, dates and flags, so callers must
 * parse values themselves. Accessory codes, isEdit and isTest keep the server's string codes as
 * listed beside each field. A JSON payload that omits a field can fail deserialization or leave
 * null in a non-null property.
 */
data class VehicleDetailReviewResp (val accessory:String,//随车附件 1：备胎 2：灭火器 3：三角警示牌 4：车钥匙 5：保险单 6：车辆使用手册与用户手册 7：行驶证 8：钥匙把子 9：道路运输证 10：购车发票 11：道路运输行政许可机关出具的证明 12：《车辆维修档案》记录 13：车辆检测报告 14：机动车注册登记证书 15：车载卫星定位系统
    val agreeAuditDate:String,//同意车检时间
    val annualAuditId:String,//车检信息主键
    val annualAuditUuid:String,
    val applicationFlag:String,//车主申请标志
    val auditAddress:String,//车检地址
    val auditCost:String,//车检费
    val auditDate:String,
    val auditStatus:String,//车检状态
    val backlogCost:String,//截止今日未缴费用
    val carPlateNumber:String,//车牌号
    val carType:String,//车辆类型
    val city:String,//所属市
    val count:String,//车检次数
    val customerName:String,//客户姓名
    val deviceId:String,//终端号
    val followStatus:String,//车辆状态
    val followStatusName:String,//车辆状态名称
    val gmtCreate:String,//创建时间
    val gmtModified:String,//修改时间
    val isEdit:String,//（0 可编辑 1不可编辑）
    val isTest:String,//0表示非测试车辆，>0 ：1,2,3表示一，二，三次测试车辆
    val memo:String,//车辆具体用途
    val nextAuditDate:String,//下次年检时间
    val operator:String,//创建人
    val ownership:String,
    val partyId:String,//客户id
    val phoneNumber:String,//电话号码
    val preWarningStatus:String,
    val proceDate:String,//手续日期
    val requireAuditDate:String,//要求年检时间
    val tenantFlag:String//租赁公司标志
)
