/*
 * Drives a vehicle delivery form. It loads the delivery's details by the code passed to start,
 * then fills one shared DeliveryReq from a date picker and from selection events posted on
 * EventBus. It submits that request after a confirmation dialog. The work is split into separate
 * listener and consumer classes, and each one is given this activity. Network calls run on the io
 * scheduler, come back on the main thread and pass through ErrorHandlerTransformer. The activity
 * is registered with EventBus from onCreate to onDestroy, so the selection handlers only fire in
 * that span.
 */
package com.belbeza.huiguanche.module.delivery.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.delivery.detail.BusinessManagerClickListener
import app.delivery.detail.DatePopupClickListener
import app.delivery.detail.DeliveryDetailLoadConsumer
import app.delivery.detail.DeliveryErrorConsumer
import app.delivery.detail.DeliveryFailureConsumer
import app.delivery.detail.DeliveryFilePathMapper
import app.delivery.detail.DeliveryRetryErrorConsumer
import app.delivery.detail.DeliverySubmitClickListener
import app.delivery.detail.DeliverySuccessConsumer
import app.delivery.detail.UploadResultConsumer
import app.delivery.detail.VehicleSelectClickListener
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.util.shortenToTen
import app.util2.AppHelper
import com.google.gson.Gson
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.request.DeliveryReq
import com.belbeza.huiguanche.bean.response.BusinessManagerListResp
import com.belbeza.huiguanche.bean.response.VehicleListResp
import com.belbeza.huiguanche.component.CommonAlertDialog
import com.belbeza.huiguanche.component.CommonDatePopupWindow
import com.belbeza.huiguanche.databinding.ActivityDeliveryBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DeliveryActivity : BaseVBActivity<ActivityDeliveryBinding>() {
    @JvmField val deliveryReq: DeliveryReq = DeliveryReq()
    /**
     * Both lateinit fields are assigned in onCreate, and reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var datePopupWindow: CommonDatePopupWindow
    lateinit var alertDialog: CommonAlertDialog

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only RESULT_OK is handled, so cancelled picks are ignored. The !! calls make a null
        // intent or a missing result list throw instead of being skipped.
        if (resultCode == Activity.RESULT_OK) {
            val pics = intent!!.getParcelableArrayListExtra<Parcelable>("keyOfEasyPhotosResult")
            // DeliveryFilePathMapper turns each picked item into an Observable, and flatMap merges
            // them, so results may arrive in a different order than the picks. The request code is
            // passed unchanged to UploadResultConsumer together with this activity.
            Observable.fromIterable(pics!!).flatMap { DeliveryFilePathMapper.INSTANCE.apply(it) as Observable<*> }.subscribe(UploadResultConsumer(requestCode,this),DeliveryRetryErrorConsumer(this),Functions.EMPTY_ACTION)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before anything else so that events posted while the screen is open reach the
        // @Subscribe methods below.
        EventBus.getDefault().register(this)
        val params =
            mapOf("access_token" to AppHelper.getAccessToken(), "deliveryCode" to intent.getStringExtra("deliveryCode")!!)
        ApiServiceHolder.instance.api.orderDeliveryCarDetail(params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(DeliveryDetailLoadConsumer(this), DeliveryErrorConsumer(this), Functions.EMPTY_ACTION)
        // Copied into the request so the later submit carries the same code that was used to load
        // the details.
        deliveryReq.deliveryCode = intent.getStringExtra("deliveryCode")!!
        binding.apply {
            csupvSign.setSelectPicCode(10101)
            csupvDelivery.setSelectPicCode(10102)
        }
        datePopupWindow = CommonDatePopupWindow(this)
        alertDialog = CommonAlertDialog.Builder()
            .setContext(this)
            .setTitle("确认完成交车？")
            .setContent("交车后车辆运营状态将变更为租赁中")
            .setLeft("取消")
            .setRight("确定提交").setDialogClickListener(
                object : CommonAlertDialog.DialogClickListener {
                    override fun leftClick() {

                    }

                    override fun rightClick() {
                        // Round-trips deliveryReq through JSON to get a flat field map. Under
                        // Gson's default settings null fields are left out, so fields that were
                        // never set are not sent. The access token is then added to the same map
                        // before the submit call.
                        val params: Map<String, String?> = (Gson().fromJson(Gson().toJson(deliveryReq), Map::class.java) as MutableMap<String, String?>)
                            .apply {
                                put("access_token", AppHelper.getAccessToken())
                            }
                        ApiServiceHolder.instance.api.execOrderDeliveryCar(params)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .compose(ErrorHandlerTransformer.instance)
                            .subscribe(DeliverySuccessConsumer(this@DeliveryActivity), DeliveryFailureConsumer(this@DeliveryActivity), Functions.EMPTY_ACTION)
                    }
                }).build()
        // The popup's string is stored in full in the request, while only its shortenToTen form is
        // displayed.
        datePopupWindow.setConfirmClick { dateStr ->
            binding.cecvDeliveryTime.setContentText(dateStr.shortenToTen())
            deliveryReq.deliveryTime = dateStr
        }
        binding.apply {
            // Listeners are attached last, after datePopupWindow and alertDialog have been
            // assigned, so both are already set when any click arrives.
            cecvDeliveryTime.setOnClickListener(DatePopupClickListener(this@DeliveryActivity))
            cecvDeliveryUser.setOnClickListener(BusinessManagerClickListener(this@DeliveryActivity))
            cecvPlateNumber.setOnClickListener(VehicleSelectClickListener(this@DeliveryActivity))
            btnBottom.setOnClickListener(DeliverySubmitClickListener(this@DeliveryActivity))
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context, deliveryCode: String) {
            val intent = Intent()
            intent.putExtra("deliveryCode", deliveryCode)
            intent.setClass(context, DeliveryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus matches on the raw EventBean class, so this method and vehicleSelectEvent both
     * receive every EventBean. The event name check is what selects the right one, and !! throws
     * if a matching event has no payload.
     */
    @Subscribe
    fun selectBusinessManagerDeliveryEvent(eventBean: EventBean<BusinessManagerListResp?>){
        if (eventBean.event == "BusinessManagerSelectEvent"){
            binding.apply {
                llDeliveryUser.visibility = View.VISIBLE
                cecvDeliveryUser.setContentText(eventBean.t!!.userName)
                tvDeliveryUserTel.text = StringBuilder("手机号：").append(eventBean.t!!.userMobileNumber).toString()
                tvDeliveryUserDepartment.text = StringBuilder("所属部门：").append(eventBean.t!!.organizationName).toString()
                // The manager's jobCard is what gets sent as deliveryUserId, next to the name as
                // deliveryUser.
                deliveryReq.deliveryUserId = eventBean.t!!.jobCard
                deliveryReq.deliveryUser = eventBean.t!!.userName
            }
        }
    }

    @Subscribe
    fun vehicleSelectEvent(eventBean: EventBean<VehicleListResp>){
        if (eventBean.event == "VehicleSelectEvent"){
            // Only deviceId goes into the request. The plate number and model name are display
            // only.
            deliveryReq.deviceId = eventBean.t!!.deviceId
            binding.apply {
                cecvPlateNumber.setContentText(eventBean.t!!.carPlateNumber)
                tvModelName.text = StringBuilder("车型全称:").append(eventBean.t!!.carModelFullName).toString()
                rlModelName.visibility = View.VISIBLE
            }
        }
    }
}
