/*
 * Edits one device identified by the code and type in the intent. onCreate subscribes to the
 * device-type list and the device detail, each with its own result and error classes that receive
 * this activity, and wires the VIN field and save button to listener classes. A car chosen on the
 * select screen comes back as an EventBus event and is copied into the shared req, while
 * submitEdit turns a request object into a parameter map for updateDevice. The activity is
 * registered with the default EventBus between onCreate and onDestroy.
 */
package com.belbeza.huiguanche.module.obvolin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.ObvolinReq
import com.belbeza.huiguanche.bean.response.ObvolinSelectCarListResp
import com.belbeza.huiguanche.component.SingleSelectPopupWindow
import com.belbeza.huiguanche.databinding.ActivityObvolinEditBinding
import com.google.gson.Gson
import app.obvolin.detail.ObvolinEditDetailHandler
import app.obvolin.detail.ObvolinEditErrorConsumer
import app.obvolin.detail.ObvolinEditErrorNotifier
import app.obvolin.detail.ObvolinEditResultHandler
import app.obvolin.detail.ObvolinEditSubmitListener
import app.obvolin.detail.ObvolinSelectClickListener
import app.obvolin.detail.ObvolinTypeListHandler
import app.obvolin.detail.ErrorToastCallback
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.network.rx.SchedulerTransformer
import app.util2.AppHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 编辑设备
 */
class ObvolinEditActivity : BaseVBActivity<ActivityObvolinEditBinding>() {
    lateinit var deviceCode: String
    lateinit var deviceType: String
    /**
     * Exposed as a plain field for Java callers; starts null.
     */
    @JvmField var selectPopup: SingleSelectPopupWindow? = null
    /**
     * One request object for the activity's lifetime; the select event fills its deviceId and
     * carPlateNumber.
     */
    @JvmField val req = ObvolinReq()

    /**
     * Receives the car picked in ObvolinSelectActivity, which posts under the same
     * "obvolinSelectEvent" key.
     */
    @Subscribe
    fun obvolinSelectEvent(eventBean: EventBean<ObvolinSelectCarListResp>) {
        if (eventBean.event == "obvolinSelectEvent") {
            // Inside run, deviceId and carPlateNumber are the picked car's properties; a null
            // payload or either value empty leaves the views and req unchanged, so an earlier
            // choice stays.
            eventBean.t?.run {
                if (TextUtils.isEmpty(deviceId)) return
                if (TextUtils.isEmpty(carPlateNumber)) return
                binding.layLinkCarNumber.visibility = View.VISIBLE
                binding.cecvVin.setContentText(deviceId)
                binding.tvCarNumber.text = "车牌号：" + carPlateNumber
                req.deviceId = deviceId
                req.carPlateNumber = carPlateNumber
            }
        }
    }

    fun submitEdit(req: ObvolinReq) {
        // Round-trips req through JSON to get a flat map of its fields; Gson omits null fields by
        // default, so unset properties are left out of the request.
        val params = Gson().fromJson(Gson().toJson(req), MutableMap::class.java) as MutableMap<String, String?>
        // The token is added after conversion so it never becomes part of ObvolinReq itself.
        params["access_token"] = AppHelper.getAccessToken()
        ApiServiceHolder.instance.api
            .updateDevice(params)
            .compose(SchedulerTransformer())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                ObvolinEditResultHandler(this),
                ObvolinEditErrorNotifier(this)
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the select screen can be opened so its posted event reaches
        // obvolinSelectEvent.
        EventBus.getDefault().register(this)
        deviceCode = intent.getStringExtra("deviceCode") as String
        deviceType = intent.getStringExtra("deviceType") as String
        // The two requests are independent; neither is subscribed inside the other's result.
        ApiServiceHolder.instance.api
            .selectDeviceTypeList(mapOf("access_token" to AppHelper.getAccessToken()))
            .compose(SchedulerTransformer())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                ObvolinTypeListHandler(this),
                ObvolinEditErrorConsumer(this)
            )
        // Same parameters as the detail screen's request, but the result goes to
        // ObvolinEditDetailHandler.
        ApiServiceHolder.instance.api
            .selectDeviceDetail(mapOf("access_token" to AppHelper.getAccessToken(),
                "deviceCode" to deviceCode,
                "deviceType" to deviceType))
            .compose(SchedulerTransformer())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(
                ObvolinEditDetailHandler(this),
                ErrorToastCallback(this)
            )
        binding.apply {
            cecvVin.setOnClickListener(ObvolinSelectClickListener(this@ObvolinEditActivity))
            btnSave.setOnClickListener(ObvolinEditSubmitListener(this@ObvolinEditActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val defaultValue = 0

        @JvmStatic
        fun start(context: Context, deviceCode: String, deviceType: String) {
            val intent = Intent()
            intent.putExtra("deviceCode", deviceCode)
            intent.putExtra("deviceType", deviceType)
            intent.setClass(context, ObvolinEditActivity::class.java)
            context.startActivity(intent)
        }
    }
}
