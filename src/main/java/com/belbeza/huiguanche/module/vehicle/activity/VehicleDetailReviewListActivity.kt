/*
 * Lists a vehicle's annual inspection records under the title 年审记录, in pages of 20. The base
 * screen passes a page index to getList. getList reads the "deviceId" extra, computes the offset
 * and calls the annual-audit endpoint. Success goes to VehicleDetailReviewListCallback, which
 * receives this activity. Failure goes to the single ReviewListErrorConsumer instance.
 */
package com.belbeza.huiguanche.module.vehicle.activity

import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.vehicle.adapter.VehicleDetailReviewAdapter
import app.vehicle.callback.ReviewListErrorConsumer
import app.vehicle.callback.VehicleDetailReviewListCallback
import com.belbeza.huiguanche.bean.response.VehicleDetailReviewResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemVehicleDetailReviewListBinding
import app.util3.ViewUtils

/**
 * 车辆详情 年审记录列表
 */
class VehicleDetailReviewListActivity : BaseDetailListActivity<VehicleDetailReviewResp, ItemVehicleDetailReviewListBinding>() {

    override fun getAdapter(): BaseAdapter<VehicleDetailReviewResp, ItemVehicleDetailReviewListBinding> {
       return VehicleDetailReviewAdapter(this,ArrayList()) as BaseAdapter<VehicleDetailReviewResp, ItemVehicleDetailReviewListBinding>
    }

    override fun setTitle(): String {
        return "年审记录"
    }

    override fun getList(page: Int) {
        // !! throws if the intent carries no "deviceId" string.
        val deviceId = intent.getStringExtra("deviceId")!!
        // Only device and paging are sent; page 5 gives skipCount "100".
        val request = mutableMapOf<String, String?>(
            "access_token" to AppHelper.accessToken,
            "deviceId" to deviceId,
            "pageSize" to "20",
            "skipCount" to (page * 20).toString()
        )

        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectAnnualAuditList(request))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                VehicleDetailReviewListCallback(this),
                ReviewListErrorConsumer.INSTANCE
            )
    }

    companion object {
        /**
         * Page 0 covers rows from offset 0.
         */
        const val FIRST_PAGE_INDEX = 0
    }
}
