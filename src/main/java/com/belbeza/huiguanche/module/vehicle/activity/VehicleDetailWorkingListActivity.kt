/*
 * Lists a vehicle's running log under the title 运行日志, 20 entries per page, from the mileage-list
 * endpoint. The base screen supplies the adapter, the title and page indexes. getList turns the
 * "deviceId" extra and the page index into a query map and subscribes.
 * VehicleDetailWorkingListCallback gets this activity so it can deliver rows.
 * VehicleDetailWorkingErrorCallback is one shared instance for failures.
 */
package com.belbeza.huiguanche.module.vehicle.activity

import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.vehicle.adapter.VehicleDetailWorkingAdapter
import app.vehicle.callback.VehicleDetailWorkingErrorCallback
import app.vehicle.callback.VehicleDetailWorkingListCallback
import com.belbeza.huiguanche.bean.response.VehicleDetailWorkingResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseDetailListActivity
import com.belbeza.huiguanche.databinding.ItemVehicleDetailWorkingListBinding
import app.util3.ViewUtils

/**
 * 车辆详情 运行日志列表
 */
class VehicleDetailWorkingListActivity : BaseDetailListActivity<VehicleDetailWorkingResp, ItemVehicleDetailWorkingListBinding>() {

    override fun getAdapter(): BaseAdapter<VehicleDetailWorkingResp, ItemVehicleDetailWorkingListBinding> {
      return VehicleDetailWorkingAdapter(this,ArrayList()) as BaseAdapter<VehicleDetailWorkingResp, ItemVehicleDetailWorkingListBinding>
    }

    override fun setTitle(): String {
        return "运行日志"
    }

    override fun getList(page: Int) {
        // A missing "deviceId" extra makes !! throw on every page load.
        val deviceId = intent.getStringExtra("deviceId")!!
        // Page 3 produces skipCount "60" with pageSize "20".
        val request = mutableMapOf<String, String?>(
            "access_token" to AppHelper.accessToken,
            "deviceId" to deviceId,
            "pageSize" to "20",
            "skipCount" to (page * 20).toString()
        )

        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectCarMileageList(request))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                VehicleDetailWorkingListCallback(this),
                VehicleDetailWorkingErrorCallback.INSTANCE
            )
    }

    companion object {
        /**
         * Index 0 maps to skipCount "0".
         */
        const val FIRST_PAGE_INDEX = 0
    }
}
