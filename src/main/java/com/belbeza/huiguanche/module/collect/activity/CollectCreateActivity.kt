/*
 * Builds a request to create a vehicle collection order and submits it. With a serialized
 * "orderInfo" extra, the order is already known: its details are shown and orderNo and the end
 * date are taken from it. Without it, a vehicle selector is shown, and the order arrives later
 * through a VehicleSelectByOrderEvent on EventBus, which fills in the same two values. A
 * single-select popup sets the collect type; a date popup sets the expected time for non-expire
 * types. submit() turns createReq into a parameter map for createOrderCollectCar. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.belbeza.huiguanche.module.collect.activity

import android.os.Bundle
import android.view.View

import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.FilterBean
import com.belbeza.huiguanche.bean.request.CollectCreateReq
import com.belbeza.huiguanche.bean.response.OrderDetailResp
import com.belbeza.huiguanche.bean.response.OrderListResp
import com.belbeza.huiguanche.component.CommonDatePopupWindow
import com.belbeza.huiguanche.component.SingleSelectPopupWindow
import com.belbeza.huiguanche.databinding.ActivityCollectCreateBinding
import app.network.ApiServiceHolder
import app.network.rx.ErrorHandlerTransformer
import app.network.rx.SchedulerTransformer
import app.util2.AppHelper
import app.collect.callback.CollectCreateCallback
import app.collect.callback.CollectCreateClickListener
import app.collect.callback.CreateDatePopupClickListener
import app.collect.callback.CreateErrorHandler
import app.collect.callback.SingleSelectClickListener
import app.collect.callback.VehicleSelectClickListener

import app.util.shortenToTen
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CollectCreateActivity : BaseVBActivity<ActivityCollectCreateBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0

    }
    /**
     * Holds orderNo, collectType and expectCollectTime as they are chosen; submit() serializes
     * exactly this object.
     */
    val createReq = CollectCreateReq()
    // The same request under the name that the Java listeners read.
    @JvmField val collectCreateReq = createReq

    /**
     * Holds the order's full end date, which is used only for the "expire" display at 256. It is
     * set either from orderInfo or from the vehicle event. Without orderInfo, the collect type row
     * stays hidden until the event shows it, so the popup normally cannot read this before it is
     * set.
     */
    lateinit var expectCollectTime: String

    lateinit var singleWindow: SingleSelectPopupWindow

    lateinit var dateWindow: CommonDatePopupWindow

    /**
     * The Gson round trip maps each non-null field of createReq to an entry; nulls are left out by
     * the default Gson. The token is then added to the map. The result goes to
     * CollectCreateCallback and errors to CreateErrorHandler.
     */
    fun submit() {
        val params = Gson().fromJson(Gson().toJson(createReq), Map::class.java) as MutableMap<String, String?>
        params["access_token"] = AppHelper.getAccessToken()

        ApiServiceHolder.instance.api.createOrderCollectCar(params)
                .compose(SchedulerTransformer())
                .compose(ErrorHandlerTransformer.instance)
                .subscribe(CollectCreateCallback(this), CreateErrorHandler(this), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        // The extra is fetched twice; the cast throws ClassCastException if something other than
        // an OrderDetailResp was stored under "orderInfo".
        if (null != intent.getSerializableExtra("orderInfo")) {
            val orderInfo = intent.getSerializableExtra("orderInfo") as OrderDetailResp

            binding.apply {
                // With a known order, the selector is hidden and the order info, collect type and
                // memo are shown at once.
                selectVehicleByOrder.llSelectVehicleByOrder.visibility = View.GONE
                vehicleInfoByOrder.llVehicleInfoByOrder.visibility = View.VISIBLE
                cecvCollectType.visibility = View.VISIBLE
                cetvMemo.visibility = View.VISIBLE

                vehicleInfoByOrder.apply {
                    tvPlateNumber.text = orderInfo.carPlateNumber
                    cdtvCustomerTel.setContentText(orderInfo.customerPhoneNumber)
                    cdtvCustomerName.setContentText(orderInfo.customerName)
                    cdtvModelName.setContentText(orderInfo.carTypeName)
                    cdtvOrderEndDate.setContentText(orderInfo.orderEndDate.shortenToTen())
                    cdtvOrderNo.setContentText(orderInfo.orderNo)
                }

            }
            createReq.orderNo = orderInfo.orderNo

            expectCollectTime = orderInfo.orderEndDate
        } else {
            // Without an order, only the selector is visible; collect type and memo appear when
            // vehicleSelectByOrderEvent runs.
            binding.apply {
                selectVehicleByOrder.llSelectVehicleByOrder.visibility = View.VISIBLE
                vehicleInfoByOrder.llVehicleInfoByOrder.visibility = View.GONE
                cecvCollectType.visibility = View.GONE
                cetvMemo.visibility = View.GONE
            }
        }

        // Each entry pairs a display name with the value stored in collectType; only "expire" gets
        // special handling below.
        val list = arrayListOf<FilterBean>().apply {
            add(FilterBean("到期收车", "expire"))
            add(FilterBean("提前收车", "advance"))
            add(FilterBean("逾期收车", "overdue"))
        }

        binding.selectVehicleByOrder.cecvPlateNumber.setOnClickListener(VehicleSelectClickListener(this))

        singleWindow = SingleSelectPopupWindow(this, list)
        // Runs on each pick. It stores the value, shows the name and switches between a fixed date
        // line and the date picker row.
        singleWindow.onSelectItemCLickListener {
            createReq.collectType = it.value
            binding.cecvCollectType.setContentText(it.name)

            // For "expire" the date is fixed to the order end date and only displayed. This branch
            // does not write createReq.expectCollectTime; only the date popup at 267 does.
            if ("expire" == it.value) {
                //到期
                binding.cecvExpectCollectTime.visibility = View.GONE
                binding.rlExpectCollectTime.visibility = View.VISIBLE
                binding.tvExpectCollectTime.text = "收车日期:${expectCollectTime.shortenToTen()}"
            } else {
                //提前、逾期
                binding.cecvExpectCollectTime.visibility = View.VISIBLE
                binding.rlExpectCollectTime.visibility = View.GONE
                // Only the shown text is cleared when switching to advance or overdue; a
                // previously picked createReq.expectCollectTime stays set.
                binding.cecvExpectCollectTime.setContentText(null)
            }
        }
        binding.cecvCollectType.setOnClickListener(SingleSelectClickListener(this))

        dateWindow = CommonDatePopupWindow(this)
        // Stores the full date string and displays it shortened, as the collect screen does.
        dateWindow.setConfirmClick {
            binding.cecvExpectCollectTime.setContentText(it.shortenToTen())
            createReq.expectCollectTime = it
        }
        binding.cecvExpectCollectTime.setOnClickListener(CreateDatePopupClickListener(this))

        binding.btnBottom.setOnClickListener(CollectCreateClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun vehicleSelectByOrderEvent(eventBean: EventBean<OrderListResp>) {
        // The name check is the filter, since EventBus matches on EventBean and not on
        // OrderListResp.
        if ("VehicleSelectByOrderEvent" == eventBean.event) {
            binding.selectVehicleByOrder.llInfo.visibility = View.VISIBLE
            binding.cecvCollectType.visibility = View.VISIBLE
            binding.cetvMemo.visibility = View.VISIBLE

            binding.selectVehicleByOrder.cecvPlateNumber.setContentText(eventBean.t!!.carPlateNumber)
            binding.selectVehicleByOrder.tvCustomerName.text = "客户名称:${eventBean.t!!.customerName}"
            binding.selectVehicleByOrder.tvCustomerTel.text = "客户手机号:${eventBean.t!!.customerPhoneNumber}"
            binding.selectVehicleByOrder.tvModelName.text = "车型全称:${eventBean.t!!.carTypeName}"
            binding.selectVehicleByOrder.tvOrderEndDate.text = "预计还车日期:${eventBean.t!!.orderEndDate.shortenToTen()}"
            binding.selectVehicleByOrder.tvOrderNum.text = "订单号:${eventBean.t!!.orderNo}"
            // Replaces any earlier order number, so choosing another vehicle overrides the
            // previous choice.
            createReq.orderNo = eventBean.t!!.orderNo

            binding.tvExpectCollectTime.text = "收车日期:${eventBean.t!!.orderEndDate.shortenToTen()}"
            // Updates both the display and the stored end date, keeping the "expire" branch in
            // step with the latest vehicle.
            expectCollectTime = eventBean.t!!.orderEndDate
        }
    }


}
