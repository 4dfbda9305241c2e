/*
 * Picks an order, and with it its vehicle, from a keyword search whose other filters come from the
 * request passed at launch. start() defaults that request to orders in rental, onCreate reads it
 * back, and getSearchData fills in the keyword and page fields on that same object before each
 * request. Tapping a row posts the order on EventBus under the key VehicleSelectByOrderEvent and
 * closes the screen. The caller therefore receives the choice through a subscriber rather than an
 * activity result.
 */
package com.belbeza.huiguanche.module.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.order.adapter.VehicleSelectAdapter
import app.order.listener.VehicleSelectByOrderFailCallback
import app.order.listener.VehicleSelectByOrderSuccessCallback
import app.util2.AppHelper
import com.google.gson.Gson
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.OrderListReq
import com.belbeza.huiguanche.bean.response.OrderListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemVehicleSelectByOrderBinding
import app.util3.ViewUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import org.greenrobot.eventbus.EventBus

class VehicleSelectByOrderActivity : BaseSearchActivity<OrderListResp, ItemVehicleSelectByOrderBinding>() {

    override fun getSearchData(
        success: (ArrayList<OrderListResp>) -> Unit,
        fail: (String) -> Unit
    ): Disposable {
        // Mutates the shared request so that launch filters such as orderStatus are kept; each
        // search resets to the first page of 50.
        orderListReq.apply {
            keyWords = etSearchStr
            pageSize = "50"
            skipCount = 0.toString()
        }
        // Null fields are dropped by Gson, so only filters that are set become map entries next to
        // access_token.
        val json = Gson().toJson(orderListReq)
        val map = Gson().fromJson(json, Map::class.java) as MutableMap<String, String>
        map.put("access_token", AppHelper.getAccessToken())

        return ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectOrderList(map))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                VehicleSelectByOrderSuccessCallback(success),
                VehicleSelectByOrderFailCallback(fail),
                Functions.EMPTY_ACTION
            )
    }

    override fun getAdapter(): BaseAdapter<OrderListResp, ItemVehicleSelectByOrderBinding> {
        binding.etSearch.setHint("输入车牌号、客户名称")
        return VehicleSelectAdapter(this, ArrayList<OrderListResp>()) as BaseAdapter<OrderListResp, ItemVehicleSelectByOrderBinding>
    }

    companion object Launcher {

        /**
         * 跳转到车辆选择页面，未传入查询条件时默认查询租赁中的订单
         */
        fun start(
            context: Context,
            orderListReq: OrderListReq?
        ) {
            val orderListReq = orderListReq ?: OrderListReq(orderStatus = "IN_RENTAL")
            val intent = Intent().apply {
                putExtra("orderListReq",  orderListReq)
                setClass(
                    context,
                    VehicleSelectByOrderActivity::class.java
                )
            }
            context.startActivity(intent)
        }
    }

    lateinit var orderListReq: OrderListReq

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before getList() triggers getSearchData, which reads this field.
        orderListReq = intent.getSerializableExtra("orderListReq") as OrderListReq

        mAdapter.setOnItemClickListener { item, _ ->
            val bean = item as OrderListResp

            // Subscribers match on this string key, so it must equal theirs exactly.
            EventBus.getDefault().post(EventBean("VehicleSelectByOrderEvent", bean))

            finish()
        }

        getList()
    }

}
