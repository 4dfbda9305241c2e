/*
 * Device search screen built on BaseSearchActivity: getAdapter sets the search hint and supplies
 * an empty device list adapter, and getSearchData turns the typed text into a selectDeviceList
 * request whose results and errors reach the given callbacks through consumer classes. The
 * returned Disposable is handed back to the base class.
 */
package com.belbeza.huiguanche.module.obvolin.activity

import app.obvolin.adapter.DeviceListAdapter
import app.obvolin.detail.ObvolinSearchFailureConsumer
import app.obvolin.detail.ObvolinSearchSuccessConsumer
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.network.rx.SchedulerTransformer
import app.util2.AppHelper
import com.belbeza.huiguanche.bean.request.ObvolinListReq
import com.belbeza.huiguanche.bean.response.ObvolinListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemObvolinListBinding
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 设备搜索
 */
class ObvolinSearchActivity : BaseSearchActivity<ObvolinListResp, ItemObvolinListBinding>() {
    override fun getAdapter(): BaseAdapter<ObvolinListResp, ItemObvolinListBinding>
        {
            binding.etSearch.hint = "输入设备号、物联卡号、VIN码、车牌号"
            return DeviceListAdapter(this, ArrayList())
        }

    override fun getSearchData(success: ((ArrayList<ObvolinListResp>) -> Unit), fail: ((String) -> Unit)): Disposable {
        // Only the first page of 50 is asked for; the typed text is sent as deviceCode.
        val req = ObvolinListReq(deviceCode = etSearchStr, limit = "50", page = "0")
        // The JSON round trip flattens req into a map, and the token is added afterwards so it
        // stays out of ObvolinListReq.
        val params = Gson().fromJson(Gson().toJson(req), MutableMap::class.java) as MutableMap<String, String?>
        params["access_token"] = AppHelper.getAccessToken()
        // Sorts by creation time, newest first.
        params["orderKey"] = "gmt_create"
        params["orderType"] = "desc"
        return ApiServiceHolder.instance.api
            .selectDeviceList(params)
            .compose(SchedulerTransformer())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                ObvolinSearchSuccessConsumer(success),
                ObvolinSearchFailureConsumer(fail)
            )
    }
}
