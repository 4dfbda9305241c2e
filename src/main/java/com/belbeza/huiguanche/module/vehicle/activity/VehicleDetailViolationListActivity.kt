/*
 * Lists traffic violations for one vehicle under the title 违章记录, 20 per page. Unlike the other
 * detail lists, it is keyed by the "plateNumber" extra, which is sent as a keyword rather than as
 * a device id. getList sends the page request to the violations endpoint. Results go to a callback
 * that holds this activity, and errors go to a shared callback.
 */
package com.belbeza.huiguanche.module.vehicle.activity

import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.vehicle.callback.VehicleDetailViolationErrorCallback
import app.vehicle.callback.VehicleDetailViolationListCallback
import app.violation.adapter.ViolationListAdapter
import com.belbeza.huiguanche.bean.response.ViolationListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemViolationListBinding
import app.util3.ViewUtils

/**
 * 车辆详情 违章记录列表
 */
class VehicleDetailViolationListActivity : BaseDetailListActivity<ViolationListResp, ItemViolationListBinding>() {

    override fun getAdapter(): BaseAdapter<ViolationListResp, ItemViolationListBinding> {
      // No cast is needed here, since ViolationListAdapter already has the required BaseAdapter
      // type.
      return ViolationListAdapter(this,ArrayList())
    }

    override fun setTitle(): String {
        return "违章记录"
    }

    override fun getList(page: Int) {
        // The screen must receive a "plateNumber" extra; without it, !! throws
        // NullPointerException.
        val plateNumber = intent.getStringExtra("plateNumber")!!
        // The plate travels under "keywords"; the offset is page * 20, e.g. page 2 skips 40.
        val request = mutableMapOf<String, String?>(
            "access_token" to AppHelper.accessToken,
            "keywords" to plateNumber,
            "pageSize" to "20",
            "skipCount" to (page * 20).toString()
        )

        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectTrafficViolations(request))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                VehicleDetailViolationListCallback(this),
                VehicleDetailViolationErrorCallback.INSTANCE
            )
    }

    companion object {
        /**
         * Index 0 gives an offset of 0.
         */
        const val FIRST_PAGE_INDEX = 0
    }
}
