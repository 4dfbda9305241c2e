/*
 * Lists a vehicle's 出险 (claim) records by page under the title 出险记录. Each getList call reads the
 * "deviceId" extra, adds the record type and the paging offset, and asks the claim-list endpoint
 * for that page. The response consumer gets this activity, and errors go to the shared
 * DangerListErrorConsumer instance. The fault screen uses the same endpoint and the same response
 * type, and differs only in the type value.
 */
package com.belbeza.huiguanche.module.vehicle.activity

import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.vehicle.adapter.DangerListAdapter
import app.vehicle.callback.DangerListErrorConsumer
import app.vehicle.callback.DangerListResponseConsumer
import com.belbeza.huiguanche.bean.response.VehicleDetailCarClaimResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemVehicleDetailDangerListBinding
import app.util3.ViewUtils

/**
 * 车辆详情 出险记录列表
 */
class VehicleDetailDangerListActivity : BaseDetailListActivity<VehicleDetailCarClaimResp, ItemVehicleDetailDangerListBinding>() {

    override fun getAdapter(): BaseAdapter<VehicleDetailCarClaimResp, ItemVehicleDetailDangerListBinding> {
       return DangerListAdapter(this,ArrayList()) as BaseAdapter<VehicleDetailCarClaimResp, ItemVehicleDetailDangerListBinding>
    }

    override fun setTitle(): String {
        return "出险记录"
    }

    override fun getList(page: Int) {
        // If the "deviceId" extra is absent, !! throws when a page is requested.
        val deviceId = intent.getStringExtra("deviceId")!!
        // Type "1" picks claim records here, while the fault screen sends "2" to the same call.
        val claimType = "1"  //出险
        // With a page size of 20, page 1 sends skipCount "20" and page 2 sends "40".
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
                DangerListResponseConsumer(this),
                DangerListErrorConsumer.INSTANCE
            )
    }

    companion object {
        /**
         * Page index 0 gives skipCount 0, the newest request window.
         */
        const val FIRST_PAGE_INDEX = 0
    }
}
