/*
 * Holds optional filters for a list query: a control type, an apply status or status list, apply
 * and deal time ranges, a send result, keywords and paging.
 */
package com.belbeza.huiguanche.bean.request

/**
 * All fields are nullable Strings defaulting to null, so callers fill only what they need;
 * applyStatusList is a single String, not a collection.
 */
data class ControlListReq(var controlType:String?=null,
                          var applyStatus:String?=null,//申请状态
                          var applyStatusList:String?=null,//申请状态列表
                          var applyTimeStart:String?=null,//申请时间开始
                          var applyTimeEnd:String?=null,//申请时间结束
                          var dealTimeStart:String?=null,//处理时间开始
                          var dealTimeEnd:String?=null,//处理时间结束
                          var sendResult:String?=null,//发送数据结果
                          var keywords:String?=null,
                          var pageSize:String?=null,
                          var skipCount:String?=null)
