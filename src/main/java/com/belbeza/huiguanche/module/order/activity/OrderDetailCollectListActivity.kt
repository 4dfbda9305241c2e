/*
 * Lists the vehicle-collection records of the order named by the "orderNo" extra, 20 per page, for
 * BaseDetailListActivity. getList builds a CollectListReq, flattens it with Gson into a string map
 * with the access token, and calls selectOrderCollectList. OrderDetailCollectListConsumer and
 * OrderDetailCollectListErrorConsumer receive the results on the main thread. While the activity
 * is registered on EventBus, a "collectSuccessEvent" clears the rows and loads them again.
 */
package com.belbeza.huiguanche.module.order.activity

import android.os.Bundle
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.order.listener.OrderDetailCollectListConsumer
import app.order.listener.OrderDetailCollectListErrorConsumer
import app.collect.adapter.CollectAdapter
import app.util2.AppHelper
import com.google.gson.Gson
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.CollectListReq
import com.belbeza.huiguanche.bean.response.CollectListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemCollectListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OrderDetailCollectListActivity :
    BaseDetailListActivity<CollectListResp, ItemCollectListBinding>(){
    companion object {
        /**
         * Page numbers start at 0, so the first offset is "0".
         */
        const val firstPageIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy. Without it the bus would keep
        // calling a destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events with any other name are ignored.
     */
    @Subscribe
    fun orderDetailRefreshEvent(eventBean: EventBean<String>) {
        // Clearing first means the reload does not append fresh rows under stale ones.
        if (eventBean.event.equals("collectSuccessEvent")) {
            // 1.清除旧列表
            mAdapter.clear()
            // 2.重新加载列表
            getList()
        }
    }

    override fun setTitle(): String = "收车记录"

    override fun getList(pageIndex: Int) {
        val orderNo = intent.getStringExtra("orderNo")

        // The page size is "20" and the offset is pageIndex * 20. For example, page 1 sends "20".
        val req = CollectListReq(
            null, orderNo, null, null, null, null,
            "20", (pageIndex * 20).toString())

        // The Gson round trip drops null fields, so only the order number, size and offset reach
        // the map before the token is added.
        val tempStr = Gson().toJson(req)
        val tempMap = Gson().fromJson(tempStr, MutableMap::class.java) as MutableMap<String, String?>
        tempMap["access_token"] = AppHelper.getAccessToken()

        // Network work runs on the io scheduler and results arrive on the main thread for the
        // consumer, which is given this activity.
        ApiServiceHolder.instance.getApi()
            .selectOrderCollectList(tempMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                OrderDetailCollectListConsumer(this),
                OrderDetailCollectListErrorConsumer.INSTANCE,
                Functions.EMPTY_ACTION
            )
    }

    override fun getAdapter(): BaseAdapter<CollectListResp, ItemCollectListBinding> {
        return CollectAdapter(this, ArrayList()) as BaseAdapter<CollectListResp, ItemCollectListBinding>
    }
}
