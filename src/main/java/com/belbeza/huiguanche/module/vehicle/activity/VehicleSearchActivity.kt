/*
 * Runs a keyword search over vehicles and shows at most the first 50 matches. The base search
 * screen calls getSearchData with success and failure lambdas and gets back the Disposable, so it
 * can cancel an in-flight search. The typed request object is turned into a string map, the access
 * token is added, and the vehicle-list call is made. The wrapped callbacks pass results or an
 * error message back through those lambdas.
 */
package com.belbeza.huiguanche.module.vehicle.activity

import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.vehicle.adapter.VehicleListAdapter
import app.vehicle.callback.VehicleSearchFailCallback
import app.vehicle.callback.VehicleSearchSuccessCallback
import com.google.gson.Gson
import com.belbeza.huiguanche.bean.request.VehicleListReq
import com.belbeza.huiguanche.bean.response.VehicleListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemVehicleListBinding
import app.util3.ViewUtils
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 车辆列表 搜索
 */
class VehicleSearchActivity : BaseSearchActivity<VehicleListResp, ItemVehicleListBinding>() {

    companion object {
        const val FIRST_PAGE_INDEX = 0
    }

    /**
     * Each call builds a fresh request from the current etSearchStr and starts a new subscription.
     */
    override fun getSearchData(
        success: (arrayList: ArrayList<VehicleListResp>) -> Unit,
        fail: (errorMessage: String) -> Unit
    ): Disposable {

        // Paging is fixed at skipCount "0" and pageSize "50", so only the first 50 results can
        // ever be shown.
        val request = VehicleListReq(
            keywords = etSearchStr,
            pageSize = "50",
            skipCount = "0"
        )
        // The Gson round trip turns the request's fields into map keys. Default Gson leaves out
        // null fields, so a null keyword sends no "keywords" key.
        val request2 =
            Gson().fromJson(Gson().toJson(request), Map::class.java) as MutableMap<String, String?>
        // The token is not part of VehicleListReq, so it is put into the map after conversion.
        request2["access_token"] = AppHelper.accessToken
        // The Disposable is returned instead of kept here, and the caller owns the cancelling.
        return ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectVehicleList(request2))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                VehicleSearchSuccessCallback(success),
                VehicleSearchFailCallback(fail)
            )
    }

    override fun getAdapter(): BaseAdapter<VehicleListResp, ItemVehicleListBinding> {
        // The hint is set on the search box as a side effect each time an adapter is requested.
        binding.etSearch.setHint("输入车牌号，车辆资产归属")
        return VehicleListAdapter(this, ArrayList()) as BaseAdapter<VehicleListResp, ItemVehicleListBinding>
    }
}
