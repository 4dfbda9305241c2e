/*
 * Car picker for a device: it searches selectVehicleListForDevice using the deviceType from the
 * intent and the typed text, and on a tap posts the picked car as an EventBean keyed
 * "obvolinSelectEvent" before closing. ObvolinEditActivity receives that event while it is
 * registered.
 */
package com.belbeza.huiguanche.module.obvolin.activity

import android.os.Bundle
import app.obvolin.adapter.SelectCarListAdapter
import app.obvolin.detail.ObvolinSelectFailureConsumer
import app.obvolin.detail.ObvolinSelectSuccessConsumer
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.network.rx.SchedulerTransformer
import app.util2.AppHelper
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.ObvolinListReq
import com.belbeza.huiguanche.bean.response.ObvolinSelectCarListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemObvolinSelectListBinding
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class ObvolinSelectActivity : BaseSearchActivity<ObvolinSelectCarListResp, ItemObvolinSelectListBinding>() {
    /**
     * Assigned in onCreate; getSearchData reads it, so a search before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceType: String

    override fun getSearchData(
        success: ((ArrayList<ObvolinSelectCarListResp>) -> Unit),
        fail: ((
            String,
        ) -> Unit),
    ): Disposable {
        // Same paging and sort as the device search, plus the deviceType filter.
        val req = ObvolinListReq(deviceType = deviceType, deviceCode = etSearchStr, limit = "50", page = "0")
        val params = Gson().fromJson(Gson().toJson(req), MutableMap::class.java) as MutableMap<String, String?>
        params["access_token"] = AppHelper.getAccessToken()
        params["orderKey"] = "gmt_create"
        params["orderType"] = "desc"
        return ApiServiceHolder.instance.api
            .selectVehicleListForDevice(params)
            .compose(SchedulerTransformer())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                ObvolinSelectSuccessConsumer(success),
                ObvolinSelectFailureConsumer(fail)
            )
    }

    override fun getAdapter(): BaseAdapter<ObvolinSelectCarListResp, ItemObvolinSelectListBinding>
        {
            // Sets the hint as a side effect while the base class asks for its adapter.
            binding.etSearch.hint = "搜索车牌号、VIN码"
            return SelectCarListAdapter(this, ArrayList())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceType = intent.getStringExtra("deviceType") as String
        mAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<ObvolinSelectCarListResp> {
            override fun onItemClick(entity: ObvolinSelectCarListResp?, position: Int) {
                // The key must match the one ObvolinEditActivity checks; entity may be null,
                // which the receiver ignores.
                EventBus.getDefault().post(EventBean("obvolinSelectEvent", entity))
                // Closing returns to the screen that opened this one, which has already handled
                // the event, since EventBus delivers to default-mode subscribers on the posting
                // thread before post returns.
                finish()
            }
        })
        // Loads the first list only after deviceType and the click listener are set.
        getList()
    }
}
