/*
 * First page of a three-step order wizard that fills one shared OrderCreateReq. The popups for
 * order type, delivery status, payment day and the two dates are built once in onCreate, each with
 * a selection function holding this activity. queryFee asks the server for the return date from
 * the start date and a month count. Vehicle, customer and business manager come back from their
 * pickers as EventBus events, and attachments come back through onActivityResult.
 */
package com.belbeza.huiguanche.module.order.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import app.api.common.AppApi
import app.enums.RentType
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.order.listener.AddAccessoryConsumer
import app.order.listener.DeliveryStatusSelectedFunction
import app.order.listener.EndDateSelectedFunction
import app.order.listener.FilePathMapper
import app.order.listener.OpenBusinessManagerClickListener
import app.order.listener.OpenCustomerSelectClickListener
import app.order.listener.OpenOrderVehicleSelectClickListener
import app.order.listener.OrderCreateAccessoryConsumer
import app.order.listener.OrderCreateErrorCallback
import app.order.listener.OrderCreateFirstClickListener
import app.order.listener.OrderCreateFirstErrorCallback
import app.order.listener.OrderCreateFirstErrorConsumer
import app.order.listener.OrderCreateFirstNextClickListener
import app.order.listener.OrderCreateFirstSelect1Listener
import app.order.listener.OrderCreateFirstSelect36Listener
import app.order.listener.OrderCreateFirstTypeClickListener
import app.order.listener.OrderCreateStartDateClickListener
import app.order.listener.OrderEndDateCallback
import app.order.listener.OrderEndDateClickListener
import app.order.listener.OrderTypeSelectedFunction
import app.order.listener.PaymentDayClickListener
import app.order.listener.PaymentDaySelectedFunction
import app.order.listener.SelectOrderType24ClickListener
import app.order.listener.SelectOrderType3ClickListener
import app.order.listener.SelectOrderType6ClickListener
import app.order.listener.ShowDeliveryStatusPopupClickListener
import app.order.listener.StartDateSelectedFunction
import app.util.getFilePathFromUri
import app.util2.AppHelper
import app.util3.ViewUtils
import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.FilterBean
import com.belbeza.huiguanche.bean.request.OrderCreateReq
import com.belbeza.huiguanche.bean.response.BusinessManagerListResp
import com.belbeza.huiguanche.bean.response.CustomerListResp
import com.belbeza.huiguanche.bean.response.VehicleListResp
import com.belbeza.huiguanche.component.CommonDatePopupWindow
import com.belbeza.huiguanche.component.CommonSelectUploadAccessoryView
import com.belbeza.huiguanche.component.SingleSelectPopupWindow
import com.belbeza.huiguanche.databinding.ActivityOrderCreateFirstBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 新建订单第一步：基本信息
 */
class OrderCreateFirstActivity : BaseVBActivity<ActivityOrderCreateFirstBinding>() {
    @JvmField
    val request = OrderCreateReq()
    /**
     * Each popup is created in onCreate; because they are lateinit, using one before that throws.
     */
    lateinit var orderTypePopupWindow: SingleSelectPopupWindow
    lateinit var deliveryStatusPopupWindow: SingleSelectPopupWindow
    lateinit var paymentDayPopup: SingleSelectPopupWindow
    lateinit var orderStartDatePopup: CommonDatePopupWindow
    lateinit var orderEndDatePopupWindow: CommonDatePopupWindow

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * 附件相册选择的请求码
         */
        const val SELECT_ACCESSORY_CODE = 10101
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is paired with the unregister in onDestroy. Without that, the bus would keep the
        // finished activity and keep calling its handlers.
        EventBus.getDefault().register(this)
        binding.stepView.initStep(listOf("基本信息", "收款项", "确认订单"))
        // Index 0 marks the first of the three steps as the current one.
        binding.stepView.selectIndex(0)

        // 订单类型
        val orderTypeList = ArrayList<FilterBean>()
        RentType.values().forEach {
            // Each entry shows the label and carries the code as its value; NULL never appears as
            // a choice.
            if (RentType.NULL != it) orderTypeList.add(FilterBean(it.label, it.code))
        }
        orderTypePopupWindow = SingleSelectPopupWindow(this, orderTypeList)
        orderTypePopupWindow.onSelectItemCLickListener(OrderTypeSelectedFunction(this))
        binding.cecvOrderType.setOnClickListener(OrderCreateFirstTypeClickListener(this))

        // 是否已交车，已交车时车辆必选
        deliveryStatusPopupWindow = SingleSelectPopupWindow(this, arrayListOf(FilterBean("是", "1"), FilterBean("否", "0")))
        deliveryStatusPopupWindow.onSelectItemCLickListener(DeliveryStatusSelectedFunction(this))
        binding.cecvDeliveryStatus.setOnClickListener(ShowDeliveryStatusPopupClickListener(this))

        binding.cecvPlateNumber.setOnClickListener(OpenOrderVehicleSelectClickListener(this))
        binding.cecvCustomer.setOnClickListener(OpenCustomerSelectClickListener(this))
        binding.cecvBusinessManager.setOnClickListener(OpenBusinessManagerClickListener(this))

        // 租赁计租日期
        orderStartDatePopup = CommonDatePopupWindow(this)
        orderStartDatePopup.setConfirmClick(StartDateSelectedFunction(this))
        binding.cecvOrderStartDate.setOnClickListener(OrderCreateStartDateClickListener(this))

        // 租期：按计租日期和月数查询还车日期
        binding.tvMonth1.setOnClickListener(OrderCreateFirstSelect1Listener(this))
        binding.tvMonth3.setOnClickListener(SelectOrderType3ClickListener(this))
        binding.tvMonth6.setOnClickListener(SelectOrderType6ClickListener(this))
        binding.tvMonth12.setOnClickListener(OrderCreateFirstClickListener(this))
        binding.tvMonth24.setOnClickListener(SelectOrderType24ClickListener(this))
        binding.tvMonth36.setOnClickListener(OrderCreateFirstSelect36Listener(this))

        // 还车日期
        orderEndDatePopupWindow = CommonDatePopupWindow(this)
        orderEndDatePopupWindow.setConfirmClick(EndDateSelectedFunction(this))
        binding.cecvOrderEndDate.setOnClickListener(OrderEndDateClickListener(this))

        // 订单缴款日
        val paymentDayList = ArrayList<FilterBean>()
        // The range 1..28 is inclusive, giving 28 choices; for day 5 the label is 5日 and the value
        // "5".
        for (day in 1..28) {
            paymentDayList.add(FilterBean("${day}日", day.toString()))
        }
        paymentDayPopup = SingleSelectPopupWindow(this, paymentDayList)
        paymentDayPopup.onSelectItemCLickListener(PaymentDaySelectedFunction(this))
        binding.cecvPaymentDay.setOnClickListener(PaymentDayClickListener(this))

        // Gives the attachment view SELECT_ACCESSORY_CODE; onActivityResult reads album results
        // only under this code.
        binding.csuavAccessory.setSelectAccessoryCode(SELECT_ACCESSORY_CODE)

        binding.btnBottom.setOnClickListener(OrderCreateFirstNextClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 按租期月数查询还车日期
     */
    fun queryFee(month: String) {
        // TextUtils.isEmpty is true for both null and "", so either case stops here with a toast
        // and sends no request. This also guarantees that the !! below finds a value.
        if (TextUtils.isEmpty(request.orderStartDate)) {
            showToast("请选择租赁计租日期")
            return
        }
        // The month count is sent as the caller's string, unchecked.
        val map = mapOf(
            "access_token" to AppHelper.getAccessToken(),
            "orderStartDate" to request.orderStartDate!!,
            "month" to month
        )
        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.api.queryOrderDate(map))
            .compose(ErrorHandlerTransformer.instance)
            .subscribe(OrderEndDateCallback(this), OrderCreateFirstErrorCallback(this), Functions.EMPTY_ACTION)
    }

    /**
     * Delegates straight to queryFee, so the start-date check applies here as well.
     */
    fun selectOrderType(month: String) {
        queryFee(month)
    }

    /**
     * Also a plain pass-through to queryFee.
     */
    fun handleSelection(month: String) {
        queryFee(month)
    }

    @Subscribe
    fun vehicleSelectEvent(eventBean: EventBean<VehicleListResp>) {
        if ("VehicleSelectEvent" == eventBean.event) {
            // The t!! reads throw if a matching event carries no payload.
            request.deviceId = eventBean.t!!.deviceId
            request.carPlateNumber = eventBean.t!!.carPlateNumber
            request.carTypeName = eventBean.t!!.carModelFullName
            binding.cecvPlateNumber.setContentText(eventBean.t!!.carPlateNumber)
            // The row is made visible on selection and never hidden again in this class.
            binding.rlModelName.visibility = View.VISIBLE
            binding.tvModelName.text = "车型全称:".plus(eventBean.t!!.carModelFullName)
        }
    }

    @Subscribe
    fun customerSelectEvent(eventBean: EventBean<CustomerListResp>) {
        if ("CustomerSelectEvent" == eventBean.event) {
            // Both the id and the name go into the request, while the field shows only the name.
            request.partyId = eventBean.t!!.partyId
            request.customerName = eventBean.t!!.customerName
            binding.cecvCustomer.setContentText(eventBean.t!!.customerName)
        }
    }

    @Subscribe
    fun businessManagerSelectEvent(eventBean: EventBean<BusinessManagerListResp>) {
        if ("BusinessManagerSelectEvent" == eventBean.event) {
            // 业务经理以工号查询，故 businessManagerId 传工号
            request.businessManager = eventBean.t!!.userName
            request.businessManagerId = eventBean.t!!.jobCard
            request.businessManagerTel = eventBean.t!!.userMobileNumber
            binding.cecvBusinessManager.setContentText(eventBean.t!!.userName)
            // This block becomes visible, with the manager's phone and department, once a manager
            // is picked.
            binding.llBusinessManager.visibility = View.VISIBLE
            binding.tvBusinessManagerTel.text = "手机号：${eventBean.t!!.userMobileNumber}"
            binding.tvBusinessManagerDepartment.text = "所属部门：${eventBean.t!!.organizationName}"
        }
    }

    /**
     * 订单创建成功后关闭
     */
    @Subscribe
    fun orderCreateResultEvent(eventBean: EventBean<String>) {
        if ("orderCreateSuccess" == eventBean.event) {
            finish()
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled pick or any other request code falls through
     * with no effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 图片选择结果
                SELECT_ACCESSORY_CODE -> {
                    // data!! and the list !! throw if an OK result comes back without the
                    // EasyPhotos result list.
                    val temp: ArrayList<Parcelable> = data!!.getParcelableArrayListExtra<Parcelable>("keyOfEasyPhotosResult")!!
                    // Each picked Photo goes through FilePathMapper, and flatMap merges the inner
                    // streams, so the consumer may see them in a different order than they were
                    // picked. An empty pick completes with no call.
                    Observable.fromIterable(temp)
                        .flatMap { FilePathMapper.INSTANCE.apply(it as com.huantansheng.easyphotos.models.album.entity.Photo) }
                        .subscribe(OrderCreateAccessoryConsumer(this), OrderCreateFirstErrorConsumer(this))
                }
                // 文件选择结果
                CommonSelectUploadAccessoryView.SELECT_UPLOAD_ACCESSORY_FILE_CODE -> {
                    // A Uri that cannot be turned into a path gives null or empty, and the check
                    // below answers that with a toast instead of an upload.
                    val path = getFilePathFromUri(this, data!!.data)
                    if (!TextUtils.isEmpty(path)) {
                        // The consumer receives this activity and the same path that goes to the
                        // upload.
                        AppApi().uploadVoucher(path!!)
                            .subscribe(AddAccessoryConsumer(this, path), OrderCreateErrorCallback(this))
                    } else {
                        showToast("文件不支持，请选择其他文件")
                    }
                }
            }
        }
    }
}
