/*
 * Holds one menu resource as string fields plus a childList of nested entries of the same type, so
 * records form a tree.
 */
package com.belbeza.huiguanche.bean.response

import java.util.ArrayList

/**
 * childList starts empty when omitted and, being a var, can be replaced after construction.
 */
data class MenuListResp(
        val applicationFlag: String,
        val bdResourceId: String,
        val description: String,
        val gmtCreate: String,
        val gmtModified: String,
        val isDeleted: String,
        val labelStyle: String,
        val orderNumber: String,
        val parentResourceId: String,
        val redirectUrl: String,
        val requestUrl: String,
        val resourceAuthority: String,
        val resourceName: String,
        val resourceType: String,
        val useType: String,
        var childList: ArrayList<MenuListResp> = arrayListOf()
)
