/*
 * Lets the user pick a customer and hands it back through EventBus. It runs the same customer
 * search as the plain search screen, but with the selection adapter and consumers. onCreate
 * attaches an item click handler and then loads the list. start opens it with no extras, so the
 * result travels back only as a posted event.
 */
package com.belbeza.huiguanche.module.customer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson

import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.CustomerListReq
import com.belbeza.huiguanche.bean.response.CustomerListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemCustomerSelectBinding

import customer.list.CustomerSelectAdapter
import app.customer.action.SelectFailConsumer
import app.customer.action.SelectSuccessConsumer
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.util3.ViewUtils

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList

class CustomerSelectActivity : BaseSearchActivity<CustomerListResp, ItemCustomerSelectBinding>() {

    companion object {
        //初始值
        const val INITIAL_VALUE = 0x00

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent()

            intent.setClass(context, CustomerSelectActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getSearchData(
        success: (ArrayList<CustomerListResp>) -> Unit,
        fail: (String) -> Unit
    ): Disposable {
        val vehicleListReq =
            CustomerListReq(
                keyWords = etSearchStr,
                pageSize = "50",
                skipCount = "0"
            )
        // The Gson round trip gives a map keyed by the request's JSON field names. The token is
        // added afterwards, so it is never part of the request object.
        val s = Gson().toJson(vehicleListReq)
        val map: MutableMap<String, String?> = Gson().fromJson(s, Map::class.java) as MutableMap<String, String?>
        map["access_token"] = AppHelper.getAccessToken()
        return ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectCustomerList(map))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(SelectSuccessConsumer(success), SelectFailConsumer(fail), Functions.EMPTY_ACTION)
    }

    override fun getAdapter(): BaseAdapter<CustomerListResp, ItemCustomerSelectBinding> {
        binding.etSearch.hint = "输入客户名称、手机号、证件号码"
        return CustomerSelectAdapter(this, arrayListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<CustomerListResp>{
            override fun onItemClick(data: CustomerListResp?, position: Int) {
                // Every tapped item is accepted without checks. The screen closes right after
                // posting, so a subscriber has to be registered already to receive
                // CustomerSelectEvent.
                EventBus.getDefault().post(EventBean("CustomerSelectEvent", data as CustomerListResp?))
                finish()
            }
        })
        // The list loads only after the click handler is attached.
        getList()
    }
}
