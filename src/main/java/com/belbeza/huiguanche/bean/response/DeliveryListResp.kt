package com.belbeza.huiguanche.bean.response

/**
 * Every field is a non-null String, including times, oil and mileage, so a response missing any of
 * them must be filled by the parser. Data class equality and copy cover all twenty-one fields.
 */
data class DeliveryListResp(
        val orderNo: String,//订单编号
        val deliveryCode: String,//提车事件单号
        val carPlateNumber: String,//	车牌号
        val deviceId: String,//设备ID
        val customerName: String,//	客户名称
        val customerType: String,//	客户类型
        val customerPhoneNumber: String,//客户手机号
        val partyId: String,//客户ID
        val carTypeName: String,//车辆型号
        val status: String,//交车状态
        val expectDeliveryTime: String,//预计交车时间
        val deliveryUser: String,//	交车人员
        val deliveryTime: String,// 实际交车时间
        val deliveryAddress: String,//	交车地址
        val carOil: String,//车辆油量
        val carMileage: String,//车辆里程
        val createOperatorId: String,//操作员id
        val createOperatorName: String,//操作员名称
        val gmtCreate: String,//	创建时间
        val modifyOperatorId: String,//操作员ID
        val modifyOperatorName: String,//操作员名称
        val gmtModified: String//修改时间
)
