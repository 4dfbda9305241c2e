/*
 * Holds one customer record as an immutable value, with every field, including status codes and
 * creation and modification timestamps, typed as a non-null String.
 */
package com.belbeza.huiguanche.bean.response

/**
 * Being a data class, equality, hashCode, toString and copy all compare or include all nineteen
 * properties, so two instances differing only in gmtModified are unequal.
 */
data class CustomerListResp(
        val partyId: String,
        val customerName: String,
        val customerType: String,
        val customerTypeName: String,
        val phoneNumber: String,
        val certificateType: String,
        val certificateNumber: String,
        val address: String,
        val memo: String,
        val signStatus: String,
        val registerAppStatus: String,
        val emergencyContact: String,
        val emergencyContactPhone: String,
        val createOperatorId: String,
        val createOperatorName: String,
        val gmtCreate: String,
        val modifyOperatorId: String,
        val modifyOperatorName: String,
        val gmtModified: String
)
