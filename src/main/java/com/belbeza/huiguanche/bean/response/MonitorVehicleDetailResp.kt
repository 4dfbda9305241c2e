package com.belbeza.huiguanche.bean.response

/**
 * Only vehicleStatus is nullable, so every other field is treated as present. Numeric readings
 * such as speed, mileage and coordinates stay strings, but soc is a Double and refreshTime a Long.
 * Data class equality compares all thirty fields, so two snapshots differing only in refreshTime
 * are unequal.
 */
data class MonitorVehicleDetailResp (
    val deviceId : String,//	车机ID
    val carPlateNumber: String,//	车牌号
    val refreshTime: Long,//	刷新时间
    val carTypeName: String,//	车辆类型名称
    val carCity: String,//	车牌城市
    val carType: String,//	车辆类型
    val lockStatus:String,//	车辆锁状态
    val orderStatusName:String,//	订单状态名称
    val orderStatus:String,//	订单状态
    val vehicleStatus:String?,//	车辆状态
    val speed:String,//	车辆 速度
    val totalMileage:String,//	车辆 总里程
    val soc:Double,//	车辆 电池电量
    val longitude:String,//经度
    val latitude:String,//	纬度
    val dayMileage:String,//	当日里程
    val address:String,//	地址
    val orderNo:String,//	订单号
    val orderType:String,//	订单类型
    val partyId:String,//	客户ID
    val carStatus:String,//	车辆状态
    val customerType:String,//	客户类型
    val customerName:String,//	客户姓名
    val customerPhoneNumber:String,//	客户电话
    val businessManager:String,//	客户经理名字
    val orderStartDate:String,//	订单 开始时间
    val orderEndDate:String,//	订单 结束时间
    val paymentDay:String,//	付款时间
    val deliveryStatus:String,//	交车状态
    val memo:String//备注
)
