/*
 * Fetches a vehicle's control log entries 20 at a time and shows them under the title 控车日志. The
 * base screen gets its adapter and title from the overrides below and calls getList with a page
 * index. getList reads the "deviceId" extra, builds the query map and subscribes to the request.
 * The response consumer is given this activity, and failures go to a shared error consumer.
 */
package com.belbeza.huiguanche.module.vehicle.activity

import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.vehicle.adapter.VehicleDetailControlAdapter
import app.vehicle.callback.ControlListErrorConsumer
import app.vehicle.callback.ControlListResponseConsumer
import com.belbeza.huiguanche.bean.response.VehicleDetailControlResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemVehicleDetailControlListBinding
import app.util3.ViewUtils

/**
 * 车辆详情 控车日志列表
 */
class VehicleDetailControlListActivity : BaseDetailListActivity<VehicleDetailControlResp, ItemVehicleDetailControlListBinding>() {

    override fun getAdapter(): BaseAdapter<VehicleDetailControlResp, ItemVehicleDetailControlListBinding> {
       return VehicleDetailControlAdapter(this,ArrayList()) as BaseAdapter<VehicleDetailControlResp, ItemVehicleDetailControlListBinding>
    }

    override fun setTitle(): String {
        return "控车日志"
    }

    override fun getList(page: Int) {
        // The screen must be started with a "deviceId" string extra, or !! throws
        // NullPointerException on each load.
        val deviceId = intent.getStringExtra("deviceId")!!
        // The offset is page * 20, so page 0 starts at row 0 and page 3 skips 60 rows.
        val request = mutableMapOf<String, String?>(
            "access_token" to AppHelper.accessToken,
            "deviceId" to deviceId,
            "pageSize" to "20",
            "skipCount" to (page * 20).toString()
        )

        // Only the success consumer holds this activity; the error consumer is one shared
        // instance.
        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectVehicleControlLogs(request))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                ControlListResponseConsumer(this),
                ControlListErrorConsumer.INSTANCE
            )
    }

    companion object {
        const val FIRST_PAGE_INDEX = 0
    }
}
