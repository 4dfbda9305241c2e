/*
 * Lets the user pick a vehicle for a control application and hands it back through EventBus.
 * onCreate takes the base request and the lock status from the intent, installs a click rule that
 * rejects some vehicles and then loads the list. getSearchData reuses the stored request and
 * overwrites its keyword, paging and lock type before each call to
 * selectVehicleListForVehicleControlApply.
 */
package com.belbeza.huiguanche.module.control.activity

import android.os.Bundle

import com.google.gson.Gson

import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.VehicleListReq
import com.belbeza.huiguanche.bean.response.VehicleListResp
import com.belbeza.huiguanche.component.BaseAdapter
import com.belbeza.huiguanche.component.BaseSearchActivity
import com.belbeza.huiguanche.databinding.ItemControlSelectBinding

import app.control.adapter.VehicleSelectAdapter
import app.control.activity.SelectErrorConsumer
import app.control.activity.SelectSuccessConsumer
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import app.util3.ViewUtils
import app.util.showGlobalToast

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList

class ControlSelectActivity : BaseSearchActivity<VehicleListResp, ItemControlSelectBinding>() {
    companion object {
        /**
         * This lives in the companion, so every instance shares it and the most recently created
         * screen overwrites it. getSearchData copies it into each request.
         */
        var lockStatus: String = ""
    }

    lateinit var vehicleListReq: VehicleListReq

    override fun getSearchData(
        success: (ArrayList<VehicleListResp>) -> Unit,
        fail: (String) -> Unit
    ): Disposable {
        // The request is changed in place, so other fields the caller set are sent unchanged with
        // each search. Each search always asks for the first 50 rows.
        vehicleListReq.apply {
            keywords = etSearchStr
            pageSize = "50"
            skipCount = "0"
            this.lockType = ControlSelectActivity.lockStatus
        }
        val s = Gson().toJson(vehicleListReq)
        val map: MutableMap<String, String?> =
            Gson().fromJson(s, Map::class.java) as MutableMap<String, String?>
        map["access_token"] = AppHelper.getAccessToken()
        return ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.selectVehicleListForVehicleControlApply(map))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(SelectSuccessConsumer(success), SelectErrorConsumer(fail), Functions.EMPTY_ACTION)
    }

    override fun getAdapter(): BaseAdapter<VehicleListResp, ItemControlSelectBinding> {
        binding.etSearch.hint = "输入车牌号"
        return VehicleSelectAdapter(this, arrayListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required: a missing VehicleListReq fails the cast and a missing
        // lockStatus fails the non-null assertion. They are assigned before getList because
        // getSearchData reads the lateinit request and would throw if it ran first.
        vehicleListReq = intent.getSerializableExtra("VehicleListReq") as VehicleListReq
        lockStatus = intent.getStringExtra("lockStatus")!!
        mAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<VehicleListResp> {
            override fun onItemClick(data: VehicleListResp?, position: Int) {
                data as VehicleListResp?

                when {
                    // The status check comes first, so a vehicle with carStatus -2, -3, -1 or 3
                    // gets the status toast even if it also has no device. A null item matches
                    // neither branch and is posted as null.
                    data?.carStatus == "-2" || data?.carStatus == "-3" || data?.carStatus == "-1" || data?.carStatus == "3" -> {
                        val tip = data!!.carStatusName + "车辆不可发起控车"
                        showGlobalToast(tip)
                        return
                    }
                    // Example: deviceStatus 0 with carOrigin 2 is rejected, while deviceStatus 0
                    // with carOrigin 1 passes through to the event.
                    data?.deviceStatus == "0" && (data?.carOrigin == "2" || data?.carOrigin == "3") -> {
                        val tip = "您选择的车辆未绑定监控设备，您可以去【设备管理】中绑定"
                        showGlobalToast(tip)
                        return
                    }
                }

                // A vehicle that passes both checks is posted as a VehicleSelectEvent, and the
                // screen then closes.
                EventBus.getDefault().post(EventBean("VehicleSelectEvent", data))
                finish()
            }
        })
        getList()
    }
}
