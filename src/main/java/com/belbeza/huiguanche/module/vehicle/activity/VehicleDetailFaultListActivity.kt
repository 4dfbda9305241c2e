/*
 * Lists a vehicle's fault records in pages of 20 under the title 故障记录. getList takes the page
 * index from the base screen, reads the "deviceId" extra and sends a claim-list request with type
 * "2". Results go to a consumer that holds this activity, and errors go to a shared one. The 出险
 * screen calls the same endpoint and parses into the same VehicleDetailCarClaimResp rows, so the
 * type field alone separates the two lists.
 */
package com.belbeza.huiguanche.module.vehicle.activity

import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.vehicle.adapter.FaultListAdapter
import app.vehicle.callback.FaultListErrorConsumer
import app.vehicle.callback.FaultListResponseConsumer
import com.belbeza.huiguanche.bean.response.VehicleDetailCarClaimResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemVehicleDetailFaultListBinding
import app.util3.ViewUtils

/**
 * 车辆详情 故障记录列表
 */
class VehicleDetailFaultListActivity : BaseDetailListActivity<VehicleDetailCarClaimResp, ItemVehicleDetailFaultListBinding>() {

    override fun getAdapter(): BaseAdapter<VehicleDetailCarClaimResp, ItemVehicleDetailFaultListBinding> {
       return FaultListAdapter(this,ArrayList()) as BaseAdapter<VehicleDetailCarClaimResp, ItemVehicleDetailFaultListBinding>
    }

    override fun setTitle(): String {
        return "故障记录"
    }

    override fun getList(page: Int) {
        // A missing "deviceId" extra makes !! throw NullPointerException.
        val deviceId = intent.getStringExtra("deviceId")!!
        // Changing this to "1" would return the 出险 list instead of faults.
        val claimType = "2"  //故障
        // skipCount is page * 20, e.g. page 4 skips 80 rows.
        val request = mutableMapOf<String, String?>(
            "access_token" to AppHelper.accessToken,
            "deviceId" to deviceId,
            "type" to claimType,
            "pageSize" to "20",
            "skipCount" to (page * 20).toString()
        )

        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectCarClaimList(request))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                FaultListResponseConsumer(this),
                FaultListErrorConsumer.INSTANCE
            )
    }

    companion object {
        /**
         * At index 0 the offset is 0.
         */
        const val FIRST_PAGE_INDEX = 0
    }
}
