/*
 * Lists a vehicle's repair records under the title 维修记录, 20 per page. getList reads the "deviceId"
 * extra and sends the maintenance-info request with a comma-joined list of types, so one call
 * covers several record kinds. The upkeep screen calls the same endpoint with a single type "1".
 * Results go to RepairListResponseConsumer with this activity, and errors go to a shared
 * RepairListErrorConsumer.
 */
package com.belbeza.huiguanche.module.vehicle.activity

import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.vehicle.adapter.VehicleDetailRepairAdapter
import app.vehicle.callback.RepairListErrorConsumer
import app.vehicle.callback.RepairListResponseConsumer
import com.belbeza.huiguanche.bean.response.VehicleDetailMaintenanceResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemVehicleDetailRepairListBinding
import app.util3.ViewUtils

/**
 * 车辆详情 维修记录列表
 */
class VehicleDetailRepairListActivity : BaseDetailListActivity<VehicleDetailMaintenanceResp, ItemVehicleDetailRepairListBinding>() {

    override fun getAdapter():  BaseAdapter<VehicleDetailMaintenanceResp, ItemVehicleDetailRepairListBinding>{
        return VehicleDetailRepairAdapter(this,ArrayList()) as BaseAdapter<VehicleDetailMaintenanceResp, ItemVehicleDetailRepairListBinding>
    }

    override fun setTitle(): String {
        return "维修记录"
    }

    override fun getList(page: Int) {
        // Opening the screen without a "deviceId" extra makes !! throw.
        val deviceId = intent.getStringExtra("deviceId")!!
        // The type list travels as one string "3,4,5,6", not as repeated keys. The offset is page
        // * 20, so page 1 skips 20.
        val request = mutableMapOf<String, String?>(
            "access_token" to AppHelper.accessToken,
            "deviceId" to deviceId,
            "carMaintenanceTypeList" to   "3,4,5,6",
            "pageSize" to "20",
            "skipCount" to (page * 20).toString()
        )

        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectCarMaintenanceInfoList(request))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                RepairListResponseConsumer(this),
                RepairListErrorConsumer.INSTANCE
            )
    }

    companion object {
        /**
         * Index 0 yields skipCount "0".
         */
        const val FIRST_PAGE_INDEX = 0
    }
}
