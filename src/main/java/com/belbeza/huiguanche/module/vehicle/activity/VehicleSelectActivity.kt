/*
 * Lets the user search for a vehicle and returns the chosen one to the screen that opened it. The
 * caller passes a VehicleListReq in the intent, and onCreate restores it before anything else.
 * Each search copies the current search text into that request, turns it into a map, adds the
 * access token and asks the API for the vehicle list. Results and errors go back through the
 * callbacks supplied by BaseSearchActivity. Tapping a row posts the vehicle on EventBus and closes
 * the screen.
 */
package com.belbeza.huiguanche.module.vehicle.activity

import android.os.Bundle
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.VehicleListReq
import com.belbeza.huiguanche.bean.response.VehicleListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemVehicleSelectBinding
import app.vehicle.adapter.VehicleSelectAdapter
import app.vehicle.callback.VehicleSelectErrorConsumer
import app.vehicle.callback.VehicleSelectSuccessCallback
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class VehicleSelectActivity : BaseSearchActivity<VehicleListResp, ItemVehicleSelectBinding>() {

    /**
     * Set in onCreate from the intent extra; getSearchData reads it, so it must be assigned before
     * any search runs, or lateinit throws.
     */
    lateinit var vehicleListReq: VehicleListReq

    companion object {
        /**
         * Intent extra key under which callers must put the VehicleListReq.
         */
        const val VehicleListReq: String = "VehicleListReq"
    }

    override fun getSearchData(
        success: (list: ArrayList<VehicleListResp>) -> Unit,
        fail: (msg: String) -> Unit
    ): Disposable {
        // Changes the caller's request in place, so only the search text and paging change and the
        // caller's other filter fields are kept.
        vehicleListReq.keywords = etSearchStr
        // Each search asks for the first page of 50 results, starting at offset 0.
        vehicleListReq.pageSize = "50"
        vehicleListReq.skipCount = "0"
        // Serializing to JSON and parsing back gives a mutable map keyed by the request's JSON
        // field names, so extra parameters can be added; Gson leaves out null fields by default.
        val obj = Gson().fromJson(Gson().toJson(vehicleListReq), Map::class.java) as MutableMap<String, String?>
        obj["access_token"] = AppHelper.getAccessToken()

        // The request runs on the IO scheduler and the callbacks run on the main thread, after the
        // shared error transformer.
        val baseResp = ApiServiceHolder.instance.api.selectVehicleList(obj)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
        // The returned Disposable lets the caller cancel a request still in flight.
        return baseResp.subscribe(
            VehicleSelectSuccessCallback(success),
            VehicleSelectErrorConsumer(fail)
        )
    }

    override fun getAdapter(): BaseAdapter<VehicleListResp, ItemVehicleSelectBinding> {
        binding.etSearch.hint = "输入车牌号"
        return VehicleSelectAdapter(this, arrayListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is missing or has another type.
        vehicleListReq = intent.getSerializableExtra(VehicleSelectActivity.Companion.VehicleListReq) as VehicleListReq
        mAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<VehicleListResp> {
            override fun onItemClick(obj: VehicleListResp, position: Int) {
                // The selection reaches the opener only through EventBus subscribers for this tag.
                EventBus.getDefault().post(EventBean("VehicleSelectEvent", obj as VehicleListResp))
                finish()
            }
        })
        // Runs after the request is restored and the click listener is set.
        getList()
    }
}
