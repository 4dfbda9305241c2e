/*
 * Screen for swapping the vehicle on an order, where every input is gathered into the single
 * changeReq object and then posted. The order comes either from an OrderDetailResp in the
 * launching intent or, if there is none, from a selection delivered later as an EventBus event;
 * the new vehicle also arrives by event. Popup windows fill the check flag and three dates. The
 * confirm dialog's right button turns changeReq into a parameter map and sends it. The screen only
 * receives events between register in onCreate and unregister in onDestroy.
 */
package com.belbeza.huiguanche.module.order.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.network.rx.ResultTransformer
import app.order.listener.ChangeVehicleDatePopupClickListener
import app.order.listener.ChangeVehicleErrorCallback
import app.order.listener.ChangeVehicleErrorConsumer
import app.order.listener.ChangeVehicleFilePathMapper
import app.order.listener.ChangeVehiclePhotoCallback
import app.order.listener.ChangeVehiclePopupClickListener
import app.order.listener.ChangeVehicleSelectClickListener
import app.order.listener.ChangeVehicleSelectVehicleClickListener
import app.order.listener.ChangeVehicleSubmitClickListener
import app.order.listener.ChangeVehicleSubmitConsumer
import app.order.listener.NewDateClickListener
import app.order.listener.OldDateClickListener
import app.util.shortenToTen
import app.util2.AppHelper
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.FilterBean
import com.belbeza.huiguanche.bean.request.ChangeVehicleReq
import com.belbeza.huiguanche.bean.response.BaseResp
import com.belbeza.huiguanche.bean.response.OrderDetailResp
import com.belbeza.huiguanche.bean.response.OrderListResp
import com.belbeza.huiguanche.bean.response.VehicleListResp
import com.belbeza.huiguanche.component.CommonAlertDialog
import com.belbeza.huiguanche.component.CommonDatePopupWindow
import com.belbeza.huiguanche.component.SingleSelectPopupWindow
import com.belbeza.huiguanche.databinding.ActivityChangeVehicleBinding
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Click handling is delegated to listener classes that are each constructed with this activity, so
 * the windows, dialog and request below are public fields for them to reach.
 */
class ChangeVehicleActivity : BaseVBActivity<ActivityChangeVehicleBinding>() {

    lateinit var changeDateWindow: CommonDatePopupWindow
    lateinit var newDateWindow: CommonDatePopupWindow
    lateinit var oldDateWindow: CommonDatePopupWindow
    lateinit var singleWindow: SingleSelectPopupWindow
    @JvmField var confirmDialog: CommonAlertDialog? = null
    /**
     * One request instance lives for the whole screen; each popup, event and intent branch
     * overwrites only its own field, so the last value chosen for a field is the one submitted.
     */
    @JvmField val changeReq = ChangeVehicleReq()

    companion object {
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must come before any event can arrive and is balanced by unregister in
        // onDestroy, otherwise the bus would keep a reference to a destroyed activity.
        EventBus.getDefault().register(this)

        //判断是否从订单导入我车过来
        if (intent.getSerializableExtra("orderInfo") != null) {
            val resp=intent.getSerializableExtra("orderInfo") as OrderDetailResp
            // With an order already known, the order picker is hidden and the fixed order details
            // plus the change section are shown at once.
            binding.selectVehicleByOrder.llSelectVehicleByOrder.visibility=View.GONE
            binding.vehicleInfoByOrder.llVehicleInfoByOrder.visibility=View.VISIBLE
            binding.llChangeInfo.visibility=View.VISIBLE

            binding.vehicleInfoByOrder.tvPlateNumber.text = resp.carPlateNumber
            binding.vehicleInfoByOrder.cdtvCustomerTel.setContentText(resp.customerPhoneNumber)
            binding.vehicleInfoByOrder.cdtvCustomerName.setContentText(resp.customerName)
            binding.vehicleInfoByOrder.cdtvModelName.setContentText(resp.carTypeName)
            binding.vehicleInfoByOrder.cdtvOrderEndDate.setContentText(shortenToTen(resp.orderEndDate))
            binding.vehicleInfoByOrder.cdtvOrderNo.setContentText(resp.orderNo)

            // Storing the order number here is what ties the submitted change to this order;
            // without it the request carries no orderNo unless a later event sets one.
            changeReq.orderNo = resp.orderNo
        }else{
            // Without an order, the change section stays hidden until
            // changeVehicleSelectByOrderEvent shows it.
            binding.selectVehicleByOrder.llSelectVehicleByOrder.visibility=View.VISIBLE
            binding.vehicleInfoByOrder.llVehicleInfoByOrder.visibility=View.GONE
            binding.llChangeInfo.visibility=View.GONE
        }
        binding.selectVehicleByOrder.cecvPlateNumber.setOnClickListener(
            ChangeVehicleSelectClickListener(this)
        )

        confirmDialog = CommonAlertDialog.Builder().setContext(this).setTitle("确认换车？")
            .setLeft("取消").setRight("确定").setDialogClickListener(object :
                CommonAlertDialog.DialogClickListener {
                override fun rightClick() {
                    // Gson skips null fields by default, so any field the user never set is left
                    // out of the map instead of being sent as null; access_token is then added to
                    // the same map before the call.
                    changeReq.let{
                        // The request is turned into a parameter map via a JSON round trip
                        ApiServiceHolder.instance.api.createOrderChangeCar((Gson().fromJson(Gson().toJson(it),
                            MutableMap::class.java) as MutableMap<String, String?>).apply { this["access_token"] = AppHelper.getAccessToken() })
                            .compose(ResultTransformer.ioMainTransformer<Any>())
                            .compose(ErrorHandlerTransformer.instance)
                            .subscribe(ChangeVehicleSubmitConsumer(
                            this@ChangeVehicleActivity), ChangeVehicleErrorCallback(this@ChangeVehicleActivity), Functions.EMPTY_ACTION)
                    }
                }

                override fun leftClick() {

                }

            }).build()

        // The two options carry the values "1" and "0"; the picked value goes into
        // changeReq.needCheck while its display name is shown in the view.
        val filterList = ArrayList<FilterBean>()
        filterList.add(FilterBean("是", "1"))
        filterList.add(FilterBean("否", "0"))
        singleWindow = SingleSelectPopupWindow(this, filterList)
        singleWindow.onSelectItemCLickListener { item ->
            changeReq.needCheck = item.value
            binding.cecvNeedCheck.setContentText(item.name)
        }
        binding.cecvNeedCheck.setOnClickListener(ChangeVehiclePopupClickListener(this))

        changeDateWindow = CommonDatePopupWindow(this)
        // Each of the three date windows follows the same pattern: the view shows shortenToTen of
        // the picked value, while changeReq keeps the value as picked.
        changeDateWindow.setConfirmClick {
            binding.cecvChangeTime.setContentText(shortenToTen(it))
            changeReq.changeTime = it
        }
        binding.cecvChangeTime.setOnClickListener(ChangeVehicleDatePopupClickListener(this))

        newDateWindow = CommonDatePopupWindow(this)
        newDateWindow.setConfirmClick {
            binding.cecvDeliveryTime.setContentText(shortenToTen(it))
            changeReq.deliveryTime = it
        }
        binding.cecvDeliveryTime.setOnClickListener(NewDateClickListener(this))

        oldDateWindow = CommonDatePopupWindow(this)
        oldDateWindow.setConfirmClick {
            binding.cecvCollectTime.setContentText(shortenToTen(it))
            changeReq.collectTime = it
        }
        binding.cecvCollectTime.setOnClickListener(OldDateClickListener(this))

        binding.cecvNewVehicle.setOnClickListener(ChangeVehicleSelectVehicleClickListener(this))

        binding.csupvChange.setSelectPicCode(12001)

        binding.btnBottom.setOnClickListener(ChangeVehicleSubmitClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun changeVehicleSelectEvent(eventBean: EventBean<VehicleListResp>) {
        if (eventBean.event != "VehicleSelectEvent") {
            return
        }
        // The payload is dereferenced with !!, so an event with this name but a null payload
        // throws here.
        changeReq.newDeviceId=eventBean.t!!.deviceId
        binding.cecvNewVehicle.setContentText(eventBean.t!!.carPlateNumber)
        binding.tvModelNameNew.text = "车型全称:${eventBean.t!!.carModelFullName}"
        binding.rlVehicleNew.visibility=View.VISIBLE
    }

    @Subscribe
    fun changeVehicleSelectByOrderEvent(eventBean: EventBean<OrderListResp>) {
        if (eventBean.event != "VehicleSelectByOrderEvent") {
            return
        }
        // Selecting an order reveals its summary and the change section; a later selection
        // replaces both the shown details and changeReq.orderNo.
        binding.selectVehicleByOrder.llInfo.visibility=View.VISIBLE
        binding.llChangeInfo.visibility=View.VISIBLE
        binding.selectVehicleByOrder.cecvPlateNumber.setContentText(eventBean.t!!.carPlateNumber)
        binding.selectVehicleByOrder.tvCustomerName.text ="客户名称:${eventBean.t!!.customerName}"
        binding.selectVehicleByOrder.tvCustomerTel.text = "客户手机号:${eventBean.t!!.customerPhoneNumber}"
        binding.selectVehicleByOrder.tvModelName.text = "车型全称:${eventBean.t!!.carTypeName}"
        binding.selectVehicleByOrder.tvOrderEndDate.text = "预计还车日期:${shortenToTen(eventBean.t!!.orderEndDate)}"
        binding.selectVehicleByOrder.tvOrderNum.text = "订单号:${eventBean.t!!.orderNo}"
        changeReq.orderNo = eventBean.t!!.orderNo
        eventBean.t!!.orderEndDate

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored; on success the intent data and its result list
        // are both assumed non-null.
        if (RESULT_OK == resultCode) {
            // Photos picked for this screen are mapped to files and handled per request code
            val path = data!!.getParcelableArrayListExtra<Parcelable>("keyOfEasyPhotosResult")!!
            // Each picked item is mapped to its own upload Observable and the results are merged;
            // the callback is handed the requestCode so it can tell which picker the photos belong
            // to. An empty list produces no callback calls.
            Observable.fromIterable(path).flatMap { ChangeVehicleFilePathMapper.INSTANCE.apply(it) as Observable<BaseResp<String>> }
                .subscribe(ChangeVehiclePhotoCallback(requestCode, this),
                    ChangeVehicleErrorConsumer(this), Functions.EMPTY_ACTION)
        }
    }
}
