/*
 * Holds one customer's details as nullable strings, each defaulting to null, so a caller can set
 * only the fields it has.
 */
package com.belbeza.huiguanche.bean.request

data class CustomerReq(
    var partyId: String? = null,
    var customerName: String? = null,
    var customerType: String? = null,
    var phoneNumber: String? = null,
    var certificateNumber: String? = null,
    var address: String? = null,
    var memo: String? = null,
    var emergencyContact: String? = null,
    var emergencyContactPhone: String? = null,
)
