/*
 * Searches vehicles by the typed keyword and returns the chosen one to the monitor map.
 * getSearchData builds a first-page request of up to 50 matches, converts it with Gson into a
 * query map with the access token, and passes the result list or error message to the base class's
 * callbacks. Tapping a row either shows a toast explaining why the vehicle cannot be monitored, or
 * posts the vehicle as a vehicleMonitorSearchEvent, which MonitorActivity handles, and then closes
 * the screen.
 */
package com.belbeza.huiguanche.module.monitor.activity

import android.os.Bundle
import app.util.showToast
import com.google.gson.Gson
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.VehicleListReq
import com.belbeza.huiguanche.bean.response.BaseListResp
import com.belbeza.huiguanche.bean.response.VehicleListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemVehicleSelectBinding
import app.vehicle.adapter.VehicleSelectAdapter
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class MonitorSearchActivity : BaseSearchActivity<VehicleListResp, ItemVehicleSelectBinding>() {
    companion object {
        const val defaultIndex = 0
    }


    /**
     * 获取搜索的结果的字段
     */
    override fun getSearchData(
        success: (list: ArrayList<VehicleListResp>) -> Unit,
        fail: (msg: String) -> Unit
    ): Disposable {
        // Only the first page (skipCount 0, at most 50 rows) is fetched, so matches beyond 50 are
        // not listed.
        val request = VehicleListReq().apply {
            keywords = etSearchStr
            pageSize = "50"
            skipCount = "0"
        }
        return ApiServiceHolder.instance.api
            .selectVehicleList((Gson().fromJson(Gson().toJson(request), Map::class.java) as MutableMap<String, String?>).apply {
                put("access_token", AppHelper.getAccessToken())
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe({ success((it as BaseListResp<VehicleListResp>).data) }, { fail(it.message!!) })
    }

    override fun getAdapter(): BaseAdapter<VehicleListResp, ItemVehicleSelectBinding> {
        // Sets the search box hint as a side effect of creating the adapter.
        binding.etSearch.hint = "输入车牌号"
        return VehicleSelectAdapter(this, ArrayList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter.setOnItemClickListener { t, _ ->
            t as VehicleListResp?
            if (t?.carStatus == "-2" || t?.carStatus == "-1" || t?.carStatus == "3") {
                showToast(this, "${t?.carStatusName}车辆不可查看车辆监控")
                //不是在营，就不让点击
            } else if (t?.deviceStatus == "0" && (t?.carOrigin == "2" || t?.carOrigin == "3")) {
                showToast(this, "您选择的车辆未绑定监控设备，您可以去【设备管理】中绑定")
            } else {
                // The event name must match the string MonitorActivity checks, or the event is
                // ignored there.
                EventBus.getDefault().post(EventBean("vehicleMonitorSearchEvent", t))
                finish()
            }
        }
    }
}
