/*
 * Shows a vehicle's insurance records under the title 保险记录, one page of 20 per request. The base
 * screen supplies the page index to getList. getList builds a map of token, "deviceId" extra and
 * offset, then calls the insurance-list endpoint through the shared default config and error
 * transformer. Parsed results reach InsuranceListResponseConsumer, which is handed this activity.
 * Errors reach one shared InsuranceListErrorConsumer.
 */
package com.belbeza.huiguanche.module.vehicle.activity

import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.vehicle.adapter.InsuranceListAdapter
import app.vehicle.callback.InsuranceListErrorConsumer
import app.vehicle.callback.InsuranceListResponseConsumer
import com.belbeza.huiguanche.bean.response.VehicleDetailInsuranceResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemVehicleDetailInsuranceListBinding
import app.util3.ViewUtils

/**
 * 车辆详情 保险记录列表
 */
class VehicleDetailInsuranceListActivity : BaseDetailListActivity<VehicleDetailInsuranceResp, ItemVehicleDetailInsuranceListBinding>() {

    override fun getAdapter(): BaseAdapter<VehicleDetailInsuranceResp, ItemVehicleDetailInsuranceListBinding> {
        return InsuranceListAdapter(this,  ArrayList()) as BaseAdapter<VehicleDetailInsuranceResp, ItemVehicleDetailInsuranceListBinding>
    }

    override fun setTitle(): String {
        return "保险记录"
    }

    override fun getList(page: Int) {
        // The activity needs a "deviceId" string extra, or !! throws on load.
        val deviceId = intent.getStringExtra("deviceId")!!
        // No type filter is sent, so the list is filtered only by device; offset is page * 20,
        // e.g. page 2 gives "40".
        val request = mutableMapOf<String, String?>(
            "access_token" to AppHelper.accessToken,
            "deviceId" to deviceId,
            "pageSize" to "20",
            "skipCount" to (page * 20).toString()
        )

        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectCarInsuranceList(request))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                InsuranceListResponseConsumer(this),
                InsuranceListErrorConsumer.INSTANCE
            )
    }

    companion object {
        /**
         * Index 0 means skipCount "0".
         */
        const val FIRST_PAGE_INDEX = 0
    }
}
