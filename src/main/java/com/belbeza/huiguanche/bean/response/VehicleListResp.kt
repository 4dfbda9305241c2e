/*
 * Holds one vehicle record from a list response and exposes its coordinates as a map position, so
 * the record can be handed to map clustering code as a ClusterItem. Fields are kept as strings;
 * only latitude and longitude are parsed, and only inside getPosition.
 */
package com.belbeza.huiguanche.bean.response

import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.belbeza.map.cluster.ClusterItem

/**
 * As a data class, equality and hashing cover every constructor field; lockStatus is the only
 * field that may be null.
 */
data class VehicleListResp (
    val aoVehicleId : String,
    val carPlateNumber : String ,
    val deviceId:String,
    val lockStatus:String?,
    val lockStatusDesc:String,
    val lockReason:String,
    val carStatus:String,     //车辆状态
    val offLineDayStates: String,
    val carStatusName: String, //车辆状态文本
    val stockDay:String,   // 库存天数
    val annualAutdiMonth:String, // 距离年审

    val businessInsurance : String, //商业车险到期日
    val businessInsuranceDesc : String, //商业车险剩余天数
    val highInsurance : String, //交强险到期日
    val highInsuranceDesc : String, //交强险剩余天数
    val lastUploadTime: String, //上次状态更新时间
    val dayMileage: String, //每日里程
    val dayMileageStatus: String,
    val carBelong : String,  //所属部门
    val engineType : String, //动力类型
    val carType : String, //车辆类型
    val longitude:String,
    val latitude : String,
    val carModelFullName:String,
    val carOrigin :String ,
    val carOriginDesc : String, // 车辆来源
    val carUse : String,
    val lastServiceTime : String,
    val uploadFlag : String,
    val deviceStatus: String,
    val deviceStatusName: String,
    val carOriginName: String,
    val lockStatusName: String,
    val lastControlOperateId: String,
    val lastControlOperateName: String,
    val lastControlReason: String
): ClusterItem {
    // Falls back to a fixed point when the coordinates are missing
    override fun getPosition(): LatLng {
        // The fallback is taken if either coordinate string is empty, even when the other is
        // present.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)){
            return LatLng(1.0,1.0)
        }else{
            return LatLng(latitude.toDouble(),longitude.toDouble())
        }
    }
}
