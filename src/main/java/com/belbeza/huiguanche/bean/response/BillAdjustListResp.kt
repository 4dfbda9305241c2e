package com.belbeza.huiguanche.bean.response

import com.belbeza.huiguanche.bean.AccessoryBean

/**
 * 调账单列表返回数据
 */
data class BillAdjustListResp(
    val billCode: String,      //调账单单号
    val orderNo: String,    //调账单所属订单
    val adjustCode: String,  //调账接口单号
    val partyId: String,    //调账对象
    val adjustType: String,
    val preReceivableBillAmount: String,    //原收款金额
    val receivableBillAmount: String,    //收款金额
    val adjustAmount: String, //调账金额
    val adjustReason: String,  //调账原因
    val createOperatorId: String,
    val createOperatorName: String, //创建人
    val gmtCreate: String,  //创建时间
    val modifyOperatorId: String,
    val modifyOperatorName: String, //修改人
    val gmtModified: String,  //修改时间
    val accessory: ArrayList<AccessoryBean>? //配件
)
