/*
 * Holds the full detail of one control application as a response value (applicant, customer and
 * plate, handling, sending and execution results, attachments), with no logic of its own; every
 * property is a non-null, read-only value fixed at construction.
 */
package com.belbeza.huiguanche.bean.response

import com.belbeza.huiguanche.bean.AccessoryBean

/**
 * As a data class, equals, hashCode and toString cover every constructor property, and copy() is
 * shallow, so a copy shares the same accessory ArrayList, whose contents stay mutable even though
 * the reference is val.
 */
data class ControlDetailResp (
    /**
    *申请编号
     */
    val applyCode:String,
    /**
    *客户编号
     */
    val partyId:String,
    /**
    *客户名称
     */
    val customerName:String,
    /**
    *城市
     */
    val city:String,
    /**
    *电话号码
     */
    val phoneNumber:String,
    /**
    *车牌号
     */
    val carPlateNumber:String,
    /**
    *申请类型
     */
    val controlType:String,
    /**
    *申请类型名称
     */
    val controlTypeName:String,
    /**
    *申请理由
     */
    val controlReason:String,
    /**
    *申请时间
     */
    val applyTime:String,
    /**
    *申请状态
     */
    val applyStatus:String,
    /**
    *受理时间
     */
    val dealTime:String,
    /**
    *受理工号
     */
    val dealJobCard:String,
    /**
    *受理姓名
     */
    val dealUserName:String,
    /**
    *拒绝原因
     */
    val rejectReason:String,
    /**
    *发送时间
     */
    val sendTime:String,
    /**
    *发送结果
     */
    val sendResult:String,
    /**
    *发送结果名称
     */
    val sendResultName:String,
    /**
    *错误原因
     */
    val errorMsg:String,
    /**
    *执行时间
     */
    val execTime:String,
    /**
    *申请时间
     */
    val gmtCreate:String,
    /**
    *申请人工号
     */
    val createOperatorId:String,
    /**
    *申请人姓名
     */
    val operateUserName:String,
    /**
    *申请人姓名
     */
    val createOperatorName:String,
    /**
    *备注
     */
    val memo:String,
    //附件
    val accessory:ArrayList<AccessoryBean>,
    //工单编号
    val workOrder:String,
    //申请人
    val applier:String

){

}
