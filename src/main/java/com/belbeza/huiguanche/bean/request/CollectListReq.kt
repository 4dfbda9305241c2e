/*
 * Holds optional filter and paging values for a list query: keywords, order number, a date range,
 * two status fields and page size and skip count.
 */
package com.belbeza.huiguanche.bean.request

/**
 * Every field is a nullable String defaulting to null, so a caller sets only what it uses and
 * converts numbers to text itself.
 */
data class CollectListReq(var keyWords:String?=null,
                      var orderNo:String?=null,
                      var startDate:String?=null,
                      var endDate:String?=null,
                      var status:String?=null,
                      var statuss:String?=null,
                      var pageSize:String?=null,
                      var skipCount:String?=null,
                      // the search screen's names for keyWords, pageSize and skipCount
                      var KeyWord:String?=null,
                      var limitNum:String?=null,
                      var startNum:String?=null)
