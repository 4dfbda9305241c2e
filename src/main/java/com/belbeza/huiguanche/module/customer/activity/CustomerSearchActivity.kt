/*
 * Searches customers by keyword on the shared search screen of BaseSearchActivity. getSearchData
 * turns a first-page CustomerListReq into a string map with a Gson round trip, adds the access
 * token and subscribes to selectCustomerList, passing results and errors to the given callbacks.
 * getAdapter supplies the list adapter.
 */
package com.belbeza.huiguanche.module.customer.activity

import com.google.gson.Gson

import com.belbeza.huiguanche.bean.request.CustomerListReq
import com.belbeza.huiguanche.bean.response.CustomerListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemCustomerListBinding

import customer.list.CustomerSignAdapter
import app.customer.action.SearchFailConsumer
import app.customer.action.SearchSuccessConsumer
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.util3.ViewUtils

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions

import java.util.ArrayList

class CustomerSearchActivity : BaseSearchActivity<CustomerListResp, ItemCustomerListBinding>() {
    companion object {
        //初始值
        const val INITIAL_VALUE = 0x00
    }

    override fun getSearchData(
        success: (ArrayList<CustomerListResp>) -> Unit,
        fail: (String) -> Unit
    ): Disposable {
        // The keyword goes into keyWords, and each search asks for the first 50 rows from offset
        // 0.
        val vehicleListReq =
            CustomerListReq(
                keyWords = etSearchStr,
                pageSize = "50",
                skipCount = "0"
            )
        val s = Gson().toJson(vehicleListReq)
        val map: MutableMap<String, String?> = Gson().fromJson(s, Map::class.java) as MutableMap<String, String?>
        map["access_token"] = AppHelper.getAccessToken()
        return ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectCustomerList(map))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(SearchSuccessConsumer(success), SearchFailConsumer(fail), Functions.EMPTY_ACTION)
    }

    override fun getAdapter(): BaseAdapter<CustomerListResp, ItemCustomerListBinding> {
        // getAdapter also sets the hint, which tells the user they can search by customer name,
        // phone number or certificate number.
        binding.etSearch.hint = "输入客户名称、手机号、证件号码"
        return CustomerSignAdapter(this, arrayListOf())
    }

}
