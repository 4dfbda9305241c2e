/*
 * Lists the vehicle-delivery records of the order named by the "orderNo" extra, 20 per page, as
 * BaseDetailListActivity's page source. Each getList builds a DeliveryListReq, converts it through
 * Gson into a map with the access token, and calls selectOrderDeliveryList off the main thread.
 * OrderDetailDeliveryListConsumer and its error consumer get the outcome on the main thread. A
 * "deliverySuccessEvent" on EventBus clears the rows and reloads them.
 */
package com.belbeza.huiguanche.module.order.activity

import android.os.Bundle
import app.delivery.adapter.DeliveryAdapter
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.order.listener.OrderDetailDeliveryListConsumer
import app.order.listener.OrderDetailDeliveryListErrorConsumer
import app.util2.AppHelper
import com.google.gson.Gson
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.DeliveryListReq
import com.belbeza.huiguanche.bean.response.DeliveryListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemDeliveryListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OrderDetailDeliveryListActivity :
    BaseDetailListActivity<DeliveryListResp, ItemDeliveryListBinding>() {
    companion object {
        /**
         * Pages count from 0, so page 0 has offset "0".
         */
        const val firstPageIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration lasts until onDestroy unregisters it, which keeps the bus from
        // delivering events to a finished screen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only "deliverySuccessEvent" triggers work here, and all other events are skipped.
     */
    @Subscribe
    fun orderDetailRefreshEvent(eventBean: EventBean<String>) {
        // The clear comes before the reload, so the list shows only the new result.
        if (eventBean.event.equals("deliverySuccessEvent")) {
            // 1.清除旧列表
            mAdapter.clear()
            // 2.重新加载列表
            getList()
        }
    }

    override fun setTitle(): String = "交车记录"

    override fun getList(pageIndex: Int) {
        val orderNo = intent.getStringExtra("orderNo")

        // The offset is pageIndex * 20 to match the size of "20". For example, page 3 sends "60".
        val req = DeliveryListReq(null, orderNo, null, null, null, null,
            "20", (pageIndex * 20).toString())

        // Null request fields are omitted by Gson's default serialization, so the map carries just
        // the set values plus the token.
        val tempStr = Gson().toJson(req)
        val tempMap = Gson().fromJson(tempStr, MutableMap::class.java) as MutableMap<String, String?>
        tempMap["access_token"] = AppHelper.getAccessToken()

        // The call is subscribed on the io scheduler and observed on the main thread, so the
        // consumer, given this activity, can update the adapter.
        ApiServiceHolder.instance.getApi()
            .selectOrderDeliveryList(tempMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                OrderDetailDeliveryListConsumer(this),
                OrderDetailDeliveryListErrorConsumer.INSTANCE,
                Functions.EMPTY_ACTION
            )
    }

    override fun getAdapter(): BaseAdapter<DeliveryListResp, ItemDeliveryListBinding> {
        return DeliveryAdapter(this, ArrayList()) as BaseAdapter<DeliveryListResp, ItemDeliveryListBinding>
    }
}
