/*
 * Creates a receivable bill: each picker on the screen writes into one shared BillCreateReq, and a
 * confirm dialog sends it. Popups set the receivable type and the due date directly. Customer and
 * order choices come back as EventBus events. Picked images and files come back through
 * onActivityResult and are uploaded as attachments. The dialog's right button turns the request
 * into a string map with the access token and posts it on an IO thread, handling the result on the
 * main thread. Registering on EventBus in onCreate is undone in onDestroy.
 */
package com.belbeza.huiguanche.module.bill.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.FilterBean
import com.belbeza.huiguanche.bean.request.BillCreateReq
import com.belbeza.huiguanche.bean.response.CustomerListResp
import com.belbeza.huiguanche.bean.response.OrderListResp
import com.belbeza.huiguanche.component.CommonAlertDialog
import com.belbeza.huiguanche.component.CommonDatePopupWindow
import com.belbeza.huiguanche.component.SingleSelectPopupWindow
import com.belbeza.huiguanche.databinding.ActivityBillCreateBinding
import com.google.gson.Gson
import app.util.getFilePathFromUri
import app.util.shortenToTen
import app.util2.AppHelper
import app.enums.PaymentType
import app.api.common.AppApi
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.bill.callbacks.BillCreateAccessoryCallback
import app.bill.callbacks.BillCreateAccessoryUploadHandler
import app.bill.callbacks.BillCreateClickListener
import app.bill.callbacks.BillCreateCustomerSelectClickListener
import app.bill.callbacks.BillCreateErrorCallback
import app.bill.callbacks.BillCreateErrorHandler
import app.bill.callbacks.BillCreateErrorHandler2
import app.bill.callbacks.BillCreateOrderSelectClickListener
import app.bill.callbacks.BillCreatePayDatePickerClickListener
import app.bill.callbacks.BillCreateSubmitHandler
import app.bill.callbacks.PayTypeClickListener
import app.bill.callbacks.UploadPathMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BillCreateActivity: BaseVBActivity<ActivityBillCreateBinding>() {
    @JvmField
    val createReq: BillCreateReq = BillCreateReq()
    @JvmField
    var typePopup: SingleSelectPopupWindow? = null
    @JvmField
    var datePopup: CommonDatePopupWindow? = null
    @JvmField
    var confirmDialog: CommonAlertDialog? = null

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        confirmDialog = CommonAlertDialog.Builder().setContext(this)
            .setTitle("确定新建应收账单？")
            .setLeft("取消")
            .setRight("确定")
            .setDialogClickListener(object : CommonAlertDialog.DialogClickListener {
                override fun rightClick() {
                    val paramReq = this@BillCreateActivity.createReq
                    // 请求参数转为 Map 并附带 access_token
                    val map = Gson().fromJson(Gson().toJson(paramReq), Map::class.java) as MutableMap<String, String?>
                    map["access_token"] = AppHelper.getAccessToken()
                    // subscribeOn IO runs the call off the main thread, observeOn main lets the
                    // submit handler update views, and the error transformer is applied before
                    // subscribing so it covers the response.
                    ApiServiceHolder.instance.getApi().createBill(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ErrorHandlerTransformer.instance)
                        .subscribe(BillCreateSubmitHandler(this@BillCreateActivity, paramReq), BillCreateErrorHandler2(this@BillCreateActivity))
                }

                override fun leftClick() {
                }
            }).build()

        // The same 10102 code that onActivityResult checks for picked images.
        binding.csuavAccessory.setSelectAccessoryCode(10102)

        binding.selectVehicleByOrder.llSelectVehicleByOrder.visibility = View.VISIBLE
        binding.selectVehicleByOrder.tvTips.visibility = View.GONE
        // 车牌号非必选
        binding.selectVehicleByOrder.cecvPlateNumber.setEssential(false)

        binding.cecvCustomer.setOnClickListener(BillCreateCustomerSelectClickListener(this))

        binding.selectVehicleByOrder.cecvPlateNumber.setOnClickListener(BillCreateOrderSelectClickListener(this))

        // Type options are every PaymentType except NULL, as FilterBean(label, code); picking one
        // shows the label and stores the code in receivablesType.
        val tempList = ArrayList<FilterBean>()
        PaymentType.values().forEach {
            if (PaymentType.NULL != it) tempList.add(FilterBean(it.label, it.code))
        }
        typePopup = SingleSelectPopupWindow(this, tempList)
        typePopup?.onSelectItemCLickListener {
            binding.cecvReceivablesType.setContentText(it.name)
            createReq.receivablesType = it.value
        }
        binding.cecvReceivablesType.setOnClickListener(PayTypeClickListener(this))
        datePopup = CommonDatePopupWindow(this)
        // The whole date string goes into payEndDate, while the field shows it passed through
        // shortenToTen.
        datePopup?.setConfirmClick {
            createReq.payEndDate = it
            binding.cecvPayEndDate.setContentText(shortenToTen(it))
        }
        binding.cecvPayEndDate.setOnClickListener(BillCreatePayDatePickerClickListener(this))

        binding.btnBottom.setOnClickListener(BillCreateClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun customerSelectEvent(eventBean: EventBean<CustomerListResp>) {
        // Every EventBean event reaches both subscribers, so each one checks the event name, and t
        // is asserted non-null. A new customer clears orderNo, the plate text and the order panel,
        // so an order picked earlier is not sent with a different customer.
        if ("CustomerSelectEvent" == eventBean.event) {
            createReq.partyId = eventBean.t!!.partyId
            createReq.customerName = eventBean.t!!.customerName
            binding.cecvCustomer.setContentText(eventBean.t!!.customerName)
            binding.selectVehicleByOrder.llInfo.visibility = View.GONE
            createReq.orderNo = null
            binding.selectVehicleByOrder.cecvPlateNumber.setContentText(null)
        }
    }

    @Subscribe
    fun vehicleSelectByOrderEvent(eventBean: EventBean<OrderListResp>) {
        // Fills the order panel and sets orderNo; partyId stays as the customer event set it.
        if ("VehicleSelectByOrderEvent" == eventBean.event) {
            binding.selectVehicleByOrder.llInfo.visibility = View.VISIBLE
            binding.selectVehicleByOrder.cecvPlateNumber.setContentText(eventBean.t!!.carPlateNumber)
            binding.selectVehicleByOrder.tvCustomerName.text = "客户名称:".plus(eventBean.t!!.customerName)
            binding.selectVehicleByOrder.tvCustomerTel.text = "客户手机号:".plus(eventBean.t!!.customerPhoneNumber)
            binding.selectVehicleByOrder.tvModelName.text = "车型全称:".plus(eventBean.t!!.carTypeName)
            binding.selectVehicleByOrder.tvOrderEndDate.text = "预计还车日期:".plus(shortenToTen(eventBean.t!!.orderEndDate))
            binding.selectVehicleByOrder.tvOrderNum.text = "订单号:".plus(eventBean.t!!.orderNo)
            createReq.orderNo = eventBean.t!!.orderNo
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picks that end with any result other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 图片选择结果
                10102 -> {
                    val temp: ArrayList<Parcelable> = data!!.getParcelableArrayListExtra<Parcelable>("keyOfEasyPhotosResult")!!

                    // Each picked image is mapped to an upload by UploadPathMapper; flatMap does
                    // not keep input order, so results may reach the upload handler in any order.
                    Observable.fromIterable<Parcelable>(temp)
                        .flatMap(UploadPathMapper())
                        .subscribe(BillCreateAccessoryUploadHandler(this), BillCreateErrorCallback(this))
                }
                // 文件选择结果
                30001 -> {
                    // The path is resolved once for this check and again for use; a null or empty
                    // path shows the unsupported-file toast and nothing is uploaded.
                    if (!TextUtils.isEmpty(getFilePathFromUri(this, data!!.data))) {
                        val path = getFilePathFromUri(this, data.data)!!

                        AppApi()
                            .uploadVoucher(path)
                            .subscribe(BillCreateAccessoryCallback(this, path),
                                BillCreateErrorHandler(this))
                    } else {
                        showToast("文件不支持，请选择其他文件")
                    }
                }
            }
        }
    }
}
