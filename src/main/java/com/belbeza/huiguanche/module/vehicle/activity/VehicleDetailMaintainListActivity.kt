/*
 * Lists a vehicle's 保养 (upkeep) records under the title 保养记录, 20 per page. getList reads the
 * "deviceId" extra and asks the maintenance-info endpoint for rows of carMaintenanceType "1" at
 * offset page * 20. The response consumer is given this activity, and errors go to a shared
 * consumer. The repair screen calls the same endpoint with a different type filter, and both
 * screens use VehicleDetailMaintenanceResp rows.
 */
package com.belbeza.huiguanche.module.vehicle.activity

import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.vehicle.adapter.VehicleDetailMaintenanceAdapter
import app.vehicle.callback.MaintainListErrorConsumer
import app.vehicle.callback.MaintainListResponseConsumer
import com.belbeza.huiguanche.bean.response.VehicleDetailMaintenanceResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemVehicleDetailMaintainListBinding
import app.util3.ViewUtils

/**
 * 车辆详情 保养记录列表
 */
class VehicleDetailMaintainListActivity : BaseDetailListActivity<VehicleDetailMaintenanceResp, ItemVehicleDetailMaintainListBinding>() {

    override fun getAdapter(): BaseAdapter<VehicleDetailMaintenanceResp, ItemVehicleDetailMaintainListBinding> {
        return VehicleDetailMaintenanceAdapter(this,ArrayList()) as BaseAdapter<VehicleDetailMaintenanceResp, ItemVehicleDetailMaintainListBinding>
    }

    override fun setTitle(): String {
        return "保养记录"
    }

    override fun getList(page: Int) {
        // !! throws NullPointerException when the "deviceId" extra was not passed.
        val deviceId = intent.getStringExtra("deviceId")!!
        // A single carMaintenanceType "1" is sent here, whereas the repair list sends
        // carMaintenanceTypeList "3,4,5,6".
        val request = mutableMapOf<String, String?>(
            "access_token" to AppHelper.accessToken,
            "deviceId" to deviceId,
            "carMaintenanceType" to "1" ,
            "pageSize" to "20",
            "skipCount" to (page * 20).toString()
        )

        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectCarMaintenanceInfoList(request))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                MaintainListResponseConsumer(this),
                MaintainListErrorConsumer.INSTANCE
            )
    }

    companion object {
        /**
         * Index 0 gives an offset of 0.
         */
        const val FIRST_PAGE_INDEX = 0
    }
}
