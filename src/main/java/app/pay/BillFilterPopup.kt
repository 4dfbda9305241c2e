/*
 * A full-screen bottom sheet that collects bill filter criteria: a date range, three preset option
 * sections, and optional customer, business manager and vehicle picks. The customer, manager and
 * vehicle pickers are separate activities that report back through EventBus. The popup registers
 * in showAsDropDown and unregisters in dismiss, so it only receives picks while it is shown.
 * Picked values end up in public fields such as customerPartyId, bdUsersId, plateNumber, startTime
 * and endTime for the caller to read. Each tap on the start or end row rebuilds the date picker
 * through initDatePicker, which also refreshes startTime and endTime.
 */
package app.pay

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.enums.PaymentType
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.bean.EventBean
import com.belbeza.huiguanche.bean.FilterBean
import com.belbeza.huiguanche.bean.PopupWindowFilterListBean
import com.belbeza.huiguanche.bean.response.BusinessManagerListResp
import com.belbeza.huiguanche.bean.response.CustomerListResp
import com.belbeza.huiguanche.bean.response.OrderListResp
import com.belbeza.huiguanche.component.CommonDatePicker
import com.belbeza.huiguanche.component.CommonFilterPopupWindowAdapter
import com.belbeza.huiguanche.databinding.PopupWindowBillFilterBinding
import com.belbeza.huiguanche.bean.request.OrderListReq
import com.belbeza.huiguanche.module.common.activity.SelectBusinessManagerActivity
import com.belbeza.huiguanche.module.customer.activity.CustomerSelectActivity
import com.belbeza.huiguanche.module.order.activity.VehicleSelectByOrderActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

/**
 * 账单筛选popup window
 */
class BillFilterPopup(@JvmField val context: Context) : PopupWindow() {

    // 通过反射调用 inflate 创建 binding
    @JvmField val binding = PopupWindowBillFilterBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, LayoutInflater.from(context)) as PopupWindowBillFilterBinding

    /**
     * Writes today's endDate and the end bound of endTime; its dash-separated pattern is the form
     * that parseDate splits.
     */
    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Sections handed to mAdapter, in display order: quick filter, overdue status, then payment
     * type.
     */
    private var filterList: ArrayList<PopupWindowFilterListBean>
    /**
     * Assigned in init, after filterList is filled, so it is ready before the popup can be shown.
     */
    lateinit var mAdapter: CommonFilterPopupWindowAdapter

    //开始时间
    var startTime: String? = null
    //结束时间
    var endTime: String? = null

    //开始时： 查询账单默认时间
    @JvmField var defaultStartDate: String? = "2016-01-01"

    //结束时： 默认今天
    @JvmField var endDate: String?

    //客户partyid
    @JvmField
    var customerPartyId: String? = null
    /**
     * Set together with customerPartyId by the customer event and cleared with it by the delete
     * icon; also passed on to the vehicle picker.
     */
    @JvmField
    var customerName: String? = null

    /**
     * Set from BusinessManagerSelectEvent and reset to null by the manager delete icon.
     */
    @JvmField
    var bdUsersId: String? = null

    //车牌号
    @JvmField
    var plateNumber: String? = null

    /**
     * Both animations are loaded once in init and reused: startAnimation on every show,
     * dismissAnimation on every dismiss.
     */
    private lateinit var startAnimation: Animation;
    private lateinit var dismissAnimation: Animation;

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        contentView = binding.root
        isFocusable = true
        // This runs before endDate is assigned, so endDate is still null here and initDatePicker
        // fills it from today; the assignment further down then overwrites it with the zero-padded
        // dateFormat form.
        initDatePicker(binding.datePicker, 1)
        startAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_in)
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_out)

        // Taps on the blank area and on the close icon both go through the animated dismiss
        // override.
        binding.blank.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener{
            dismiss()
        }

        filterList = ArrayList()
        //快速筛选
        PopupWindowFilterListBean().apply {
            header = "快速筛选"
            // selectMax = 1 makes this section single-choice.
            selectMax = 1
            val filters = arrayListOf<FilterBean>()
            filters.add(FilterBean("当日逾期", "1"))
            filters.add(FilterBean("未来7天逾期", "3"))
            filters.add(FilterBean("当月逾期", "2"))
            this.filterList = filters
            this@BillFilterPopup.filterList.add(this)
        }

        //逾期状态
        PopupWindowFilterListBean().apply {
            header = "逾期状态"
            selectMax = 1
            val filters = arrayListOf<FilterBean>()
            filters.add(FilterBean("已逾期", "1"))
            filters.add(FilterBean("未逾期", "0"))
            this.filterList = filters
            this@BillFilterPopup.filterList.add(this)
        }

        //收款类型
        PopupWindowFilterListBean().apply {
            header = "收款类型"
            var filters = arrayListOf<FilterBean>()

            // Every PaymentType except NULL becomes an option built from its label and code; map
            // is only used for its side effect.
            PaymentType.values().map {
                if (it != PaymentType.NULL) {
                    filters.add(FilterBean(it.label, it.code))
                }
            }
            this.filterList = filters
            // selectMax equals the option count, so all payment types can be selected together.
            this.selectMax = filters.size
            this@BillFilterPopup.filterList.add(this)
        }

        // The adapter gets the same list built above, so the order of the apply blocks is the
        // order on screen.
        this.mAdapter = CommonFilterPopupWindowAdapter(context, filterList)
        binding.lvList.layoutManager = LinearLayoutManager(context)
        binding.lvList.adapter = mAdapter

        //结束日期： 当天日期
        endDate = dateFormat.format(Calendar.getInstance().timeInMillis)
        // The start row starts out selected, which matches the picker that init already set up
        // with type 1.
        binding.tvStart.text = defaultStartDate
        binding.tvEnd.text = endDate
        binding.llStartDate.isSelected = true
        binding.llEndDate.isSelected = false

        // Tapping a row marks it selected and re-inits the picker from that row's date: type 1
        // attaches StartDateChangedListener, type 2 EndDateChangedListener.
        binding.llStartDate.setOnClickListener {
            binding.llStartDate.isSelected = true
            binding.llEndDate.isSelected = false

            binding.datePicker.visibility = View.VISIBLE
            initDatePicker(binding.datePicker, 1)
        }

        binding.llEndDate.setOnClickListener {
            binding.llStartDate.isSelected = false
            binding.llEndDate.isSelected = true

            binding.datePicker.visibility = View.VISIBLE
            initDatePicker(binding.datePicker, 2)
        }

        // The picked customer comes back only as a CustomerSelectEvent, which
        // billCustomerSelectEvent handles while the popup is registered.
        binding.llCustomerAdd.setOnClickListener {
            context.startActivity(Intent(context, CustomerSelectActivity::class.java))
        }


        binding.llBusinessManagerAdd.setOnClickListener {
            context.startActivity(Intent(context, SelectBusinessManagerActivity::class.java))
        }

        binding.llVehicleAdd.setOnClickListener {
            // The vehicle picker receives the current customerName, which is null when no customer
            // has been chosen.
            VehicleSelectByOrderActivity.start(context, OrderListReq(customerName = customerName))
        }

        // Clearing the customer also clears the plate, since the vehicle is picked among the
        // chosen customer's orders.
        binding.ivDeleteCustomer.setOnClickListener {
            binding.llCustomerAdd.visibility = View.VISIBLE
            binding.llCustomer.visibility = View.GONE
            customerPartyId = null
            customerName = null
            binding.llVehicleAdd.visibility = View.VISIBLE
            binding.llVehicle.visibility = View.GONE
            plateNumber = null
        }

        // Removing the vehicle leaves the customer and manager selections as they are.
        binding.ivDeleteVehicle.setOnClickListener {
            plateNumber = null
            binding.llVehicleAdd.visibility = View.VISIBLE
            binding.llVehicle.visibility = View.GONE
        }

        binding.ivDeleteBusinessManager.setOnClickListener {
            binding.llBusinessManagerAdd.visibility = View.VISIBLE
            binding.llBusinessManager.visibility = View.GONE
            bdUsersId = null
        }
    }

    /**
     * Registration comes before showing, so events posted by the picker activities reach the
     * subscriber methods below.
     */
    override fun showAsDropDown(anchor: View?) {
        EventBus.getDefault().register(this)
        binding.bottomView.startAnimation(startAnimation)
        super.showAsDropDown(anchor)
    }

    /**
     * Unregisters at once, then plays dismissAnimation and calls PopupWindow.dismiss only when it
     * ends, so the sheet stays visible while it slides out. Each call sets a new listener on the
     * shared animation.
     */
    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        dismissAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                super@BillFilterPopup.dismiss()
            }

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        binding.bottomView.startAnimation(dismissAnimation)
    }

    /**
     * Generic type arguments are erased, so EventBus delivers every posted EventBean to all three
     * subscribers; the event string check decides which one acts.
     */
    @org.greenrobot.eventbus.Subscribe
    fun billCustomerSelectEvent(eventBean: EventBean<CustomerListResp>) {
        // A new customer puts the vehicle row back into its empty state and clears plateNumber,
        // the same reset the delete-customer icon does.
        if (eventBean.event == "CustomerSelectEvent") {
            customerPartyId = eventBean.t!!.partyId
            customerName = eventBean.t!!.customerName
            binding.tvCustomer.text = eventBean.t!!.customerName
            binding.llCustomerAdd.visibility = View.GONE
            binding.llCustomer.visibility = View.VISIBLE
            plateNumber = null
            binding.llVehicleAdd.visibility = View.VISIBLE
            binding.llVehicle.visibility = View.GONE
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun selectBusinessManagerEvent(eventBean: EventBean<BusinessManagerListResp>) {
        if (eventBean.event == "BusinessManagerSelectEvent") {
            binding.llBusinessManagerAdd.visibility = View.GONE
            binding.llBusinessManager.visibility = View.VISIBLE
            binding.tvBusinessManager.text = eventBean.t!!.userName
            bdUsersId = eventBean.t!!.bdUsersId
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun billVehicleSelectByOrderEvent(eventBean: EventBean<OrderListResp>) {
        if (eventBean.event == "VehicleSelectByOrderEvent") {
            binding.llVehicleAdd.visibility = View.GONE
            binding.llVehicle.visibility = View.VISIBLE
            binding.tvPlateNumber.text = eventBean.t!!.carPlateNumber
            plateNumber = eventBean.t!!.carPlateNumber
        }
    }

    /**
     * Parses defaultStartDate and endDate into calendars, filling either from today when it is
     * empty. It then sets startTime and endTime and seeds the picker from one of the two dates.
     */
    fun initDatePicker(datePicker: CommonDatePicker, type: Int) {
        var startCalendar: Calendar = Calendar.getInstance()
        if (!TextUtils.isEmpty(defaultStartDate)) {
            startCalendar = parseDate(defaultStartDate!!)
        } else {
            defaultStartDate =
                startCalendar.get(Calendar.YEAR)
                    .toString() + "-" + startCalendar.get(Calendar.MONTH) + "-" + startCalendar.get(
                    Calendar.DAY_OF_MONTH
                )
        }

        var endCalendar: Calendar = Calendar.getInstance()
        if (!TextUtils.isEmpty(endDate)) {
            endCalendar = parseDate(endDate!!)
        } else {
            endDate =
                endCalendar.get(Calendar.YEAR)
                    .toString() + "-" + (endCalendar.get(Calendar.MONTH) + 1) + "-" + endCalendar.get(
                    Calendar.DAY_OF_MONTH
                )
        }

        // startTime reuses the stored start text as is, while endTime is reformatted through
        // dateFormat, so only endTime is always zero-padded.
        startTime = defaultStartDate + " 00:00:00"
        endTime = dateFormat.format(endCalendar.time)+ " 23:59:59"

        // type 1 seeds the picker from the start date, any other value from the end date.
        if (type == 1) {
            datePicker
                .init(
                    startCalendar.get(Calendar.YEAR), startCalendar.get(
                        Calendar.MONTH
                    ), startCalendar.get(Calendar.DAY_OF_MONTH),
                    StartDateChangedListener(datePicker, this)
                )
        } else {
            datePicker
                .init(
                    endCalendar.get(Calendar.YEAR), endCalendar.get(
                        Calendar.MONTH
                    ), endCalendar.get(Calendar.DAY_OF_MONTH),
                    EndDateChangedListener(datePicker, this)
                )
        }
    }

    /**
     * Splits on '-' into year, month and day; the month in the text is 1-based and Calendar's is
     * 0-based, hence the minus one. The time of day stays at the current time. Text without three
     * numeric parts throws NumberFormatException or ArrayIndexOutOfBoundsException.
     */
    private fun parseDate(date: String): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        val pattern = "-".toRegex()
        val dateArray = pattern.split(date).toTypedArray()
        calendar.set(
            Integer.valueOf(dateArray[0]), Integer.valueOf(dateArray[1]) - 1, Integer
                .valueOf(dateArray[2])
        )
        return calendar
    }
}
