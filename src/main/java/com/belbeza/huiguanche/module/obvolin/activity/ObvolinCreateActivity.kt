/*
 * Runs the form for adding a device. onCreate loads the device type list and wires the select,
 * scan and save buttons. A selection posted on EventBus fills the linked vehicle into the shared
 * request, and saveObvolin sends a given request to addDevice. Results and errors of both network
 * calls go to separate consumer classes that receive this activity. The QR scan returns through an
 * activity result launcher created in onCreate.
 */
package com.belbeza.huiguanche.module.obvolin.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.obvolin.detail.ObvolinCreateErrorConsumer
import app.obvolin.detail.ObvolinCreateErrorHandler
import app.obvolin.detail.ObvolinCreateResultConsumer
import app.obvolin.detail.ObvolinCreateSubmitClickListener
import app.obvolin.detail.ObvolinCreateTypeListHandler
import app.obvolin.detail.ObvolinScanClickListener
import app.obvolin.detail.ObvolinScanResultConsumer
import app.obvolin.detail.ObvolinSelectTypeClickListener
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util2.AppHelper
import com.google.gson.Gson
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.ObvolinReq
import com.belbeza.huiguanche.bean.response.ObvolinSelectCarListResp
import com.belbeza.huiguanche.component.SingleSelectPopupWindow
import com.belbeza.huiguanche.databinding.ActivityObvolinCreateBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ObvolinCreateActivity : BaseVBActivity<ActivityObvolinCreateBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var selectPopupWindow: SingleSelectPopupWindow
    @JvmField val request:ObvolinReq = ObvolinReq()

    /**
     * Receives every EventBean, because EventBus ignores the generic type. The event name and a
     * non-null payload narrow it down to vehicle selections.
     */
    @Subscribe
    fun obvolinSelectEvent(eventBean:EventBean<ObvolinSelectCarListResp>){
        if (eventBean.event == "obvolinSelectEvent" && eventBean.t != null) {
            // Both deviceId and carPlateNumber must be non-empty. Otherwise the event is dropped
            // and the form and request stay as they were.
            if (!TextUtils.isEmpty(eventBean.t!!.deviceId) && !TextUtils.isEmpty(eventBean.t!!.carPlateNumber)) {
                binding.layLinkCarNumber.visibility = View.VISIBLE
                binding.cecvVin.setContentText(eventBean.t!!.deviceId)
                binding.tvCarNumber.text = StringBuilder("车牌号：").append(eventBean.t!!.carPlateNumber).toString()
                request.deviceId = eventBean.t!!.deviceId
                request.carPlateNumber = eventBean.t!!.carPlateNumber
            }
        }
    }

    /**
     * Serializes the request passed in, which need not be the request field, through a JSON round
     * trip into a flat map. It then adds the token and calls addDevice on the io scheduler,
     * delivering results on the main thread.
     */
    fun saveObvolin(obvolinReq: ObvolinReq){
        val params: Map<String, String?> = (Gson().fromJson(
            Gson().toJson(obvolinReq),
            Map::class.java
        ) as MutableMap<String, String?>).apply {
            put("access_token", AppHelper.getAccessToken())
        }
        ApiServiceHolder.instance.api.addDevice(params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(
            ErrorHandlerTransformer.instance
        ).subscribe(
            ObvolinCreateResultConsumer(this),
            ObvolinCreateErrorConsumer(this),
            Functions.EMPTY_ACTION
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first so that selection events reach obvolinSelectEvent until onDestroy
        // unregisters it.
        EventBus.getDefault().register(this)
        val params = mapOf("access_token" to AppHelper.getAccessToken())
        // The type list result goes to ObvolinCreateTypeListHandler, and any error goes to
        // ObvolinCreateErrorHandler.
        ApiServiceHolder.instance.api.selectDeviceTypeList(params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance).subscribe(
            ObvolinCreateTypeListHandler(this),ObvolinCreateErrorHandler(this),Functions.EMPTY_ACTION)

        // registerForActivityResult must be called before the activity is started, so the launcher
        // is created here and handed to the scan click listener. The scan result is delivered to
        // ObvolinScanResultConsumer.
        val qrCodeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ObvolinScanResultConsumer(this)
        )
        binding.cecvVin.setOnClickListener(ObvolinSelectTypeClickListener(this))
        binding.ivScan.setOnClickListener(ObvolinScanClickListener(this,qrCodeLauncher))
        binding.btnSave.setOnClickListener(ObvolinCreateSubmitClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
