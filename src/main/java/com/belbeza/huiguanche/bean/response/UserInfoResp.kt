package com.belbeza.huiguanche.bean.response

import java.util.ArrayList

/**
 * userPassword 密码
 * lastLoginDate 最后登录时间
 * loginDate 登录时间
 * partyId 参与方id
 * tenantFlag 租户标识
 * newTenantFlag 二开组织标识
 * accountType 账号类型
 * workCode 工号
 * jobCard 工牌
 * entryTime 入职时间
 * professionCode 职业代码
 * professionName 职业名称
 * userMobileNumber 手机号
 * description 说明
 * dataAuthorityOrg 组织机构
 * userType 用户类型
 * organizationCode 组织编码
 * organizationName 组织名称
 * userName 用户名
 * isAdmin 是否是系统管理员
 * dutyType 职责类别
 * bdRoleIds 角色信息
 * roleNames 角色名
 * carGroupNames 车队名称
 * carGroupAuth 车队权限
 * customerGroupNames 顾客组名称
 * customerGroupAuth 顾客组权限
 * applicationFlag 应用标识
 * email 邮箱
 * passwordSafeStatus 密码强度
 * editPasswordTime 密码修改时间
 * headPortrait 头像
 * isDeleted 是否删除
 * gmtCreate 创建时间
 * gmtModified 更新时间
 * userOrgPros 用户组织多层关联树
 */
data class UserInfoResp(
    val accountType:String,
    val applicationFlag:String,
    val bdRoleIds:String,
    val bdUsersId:String,
    val carGroupAuth:String,
    val carGroupNames:String,
    val customerGroupAuth:String,
    val customerGroupNames:String,
    val dataAuthorityOrg:String,
    val description:String,
    val dutyType:String,
    val editPasswordTime:String,
    val email:String,
    val entryTime:String,
    val gmtCreate:String,
    val gmtModified:String,
    val headPortrait:String,
    val isAdmin:String,
    val isDeleted: Int,
    val jobCard:String,
    val lastLoginDate:String,
    val loginDate:String,
    val newTenantFlag:String,
    val organizationCode:String,
    val organizationName:String,
    val partyId:String,
    val passwordSafeStatus: Int,
    val professionCode:String,
    val professionName:String,
    val roleNames:String,
    val tenantFlag:String,
    val userMessageId:String,
    val userMobileNumber:String,
    val userName:String,
    val userOrgPros:ArrayList<UserOrgProResp>,
    val userPassword:String,
    val userTelephoneNumber:String,
    val userType:String,
    val workCode:String,
)
