/*
 * Shows a full-screen filter popup with two parts: a list of filter items supplied by the
 * subclass, and a start/end date range chosen on one shared date picker. The two date labels and
 * the strings mStartStr and mEndStr hold the range state, and initDate rebuilds that state each
 * time the user switches between start and end. Confirming passes the adapter's data and the two
 * time-stamped strings to the callback registered through setListener. Showing and dismissing play
 * slide animations on bottomView, and the real dismiss runs only when the exit animation ends.
 */
package com.belbeza.huiguanche.component

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.bean.PopupWindowFilterListBean
import com.belbeza.huiguanche.databinding.PopupWindowCommonFilterBinding

import java.text.SimpleDateFormat
import java.util.Calendar

open abstract class BaseFilterPopupWindow(val context: Context): PopupWindow(){

    private val binding: PopupWindowCommonFilterBinding
    private lateinit var mAdapter: CommonFilterPopupWindowAdapter
    private lateinit var itemList: ArrayList<PopupWindowFilterListBean>
    private lateinit var dismissAnimation: Animation
    private lateinit var startAnimation: Animation
    /**
     * Start of the range until the user picks another date, and also the date the picker opens on.
     */
    private var initStartDate: String = "2016-01-01"
    /**
     * Null until initPopup sets it to today's date after the first initDate call.
     */
    private var initEndDate: String? = null
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * These start as "yyyy-MM-dd HH:mm:ss" strings with the time fixed to the start or end of the
     * day, and are what the confirm callback receives.
     */
    private lateinit var mStartStr:String
    private lateinit var mEndStr:String
    init {
        val from = LayoutInflater.from(context)
        binding = PopupWindowCommonFilterBinding.inflate(from)
        initPopup()
    }

    /**
     * Expects exactly three dash-separated numbers, otherwise the parsing throws; "2016-01-01"
     * gives year 2016, month index 0, day 1, and the current time of day is kept.
     */
    private fun getCalendarByInitData(date:String):Calendar{
        val calendar = Calendar.getInstance()
        val split = date.split("-")
        // Calendar months are zero-based, so the parsed month is reduced by one.
        calendar[split[0].toInt(), split[1].toInt() - 1] = split[2].toInt()
        return calendar
    }
    /**
     * pickerType 1 binds the picker to the start date, and any other value binds it to the end
     * date; both range strings are rebuilt from the current label values before binding.
     */
    private fun initDate(datePicker: CommonDatePicker, pickerType:Int){
        val instance = Calendar.getInstance()
        var calendar = Calendar.getInstance()

        if (!TextUtils.isEmpty(initStartDate)) {
            calendar = getCalendarByInitData(initStartDate)
        } else {
            initStartDate = "${instance.get(Calendar.YEAR)}-${instance.get(Calendar.MONTH)}-${instance.get(Calendar.DAY_OF_MONTH)}"
        }
        var endCalendar = Calendar.getInstance()
        if (!TextUtils.isEmpty(initEndDate)) {
            endCalendar = getCalendarByInitData(initEndDate!!)
        } else {
            initEndDate =  "${instance.get(Calendar.YEAR)}-${instance.get(Calendar.MONTH)+1}-${instance.get(Calendar.DAY_OF_MONTH)}"
        }
        // The start text is used as it stands, e.g. "2016-01-01" becomes "2016-01-01 00:00:00",
        // while the end is reformatted through dateFormat.
        mStartStr = "$initStartDate 00:00:00"
        mEndStr = dateFormat.format(endCalendar.getTime())+" 23:59:59"

        if (pickerType==1){
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)) { view, year, monthOfYear, dayOfMonth ->
                var mCalendar = Calendar.getInstance()

                // The date is read from the picker's getters rather than from the listener
                // arguments, and only the date part is formatted.
                mCalendar[datePicker.year, datePicker.month] = datePicker.dayOfMonth
                binding.tvStart.setText(dateFormat.format(mCalendar.getTime()))
                mStartStr =dateFormat.format(mCalendar.getTime())+" 00:00:00"

            }

        }else{
            datePicker.init(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                endCalendar.get(Calendar.DAY_OF_MONTH)) { view, year, monthOfYear, dayOfMonth ->
                var mCalendar = Calendar.getInstance()

                mCalendar[datePicker.year, datePicker.month] = datePicker.dayOfMonth
                binding.tvEnd.setText(dateFormat.format(mCalendar.getTime()))
                mEndStr =dateFormat.format(mCalendar.getTime())+" 23:59:59"

            }

        }

    }

    private fun initPopup(){
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height=ViewGroup.LayoutParams.MATCH_PARENT
        contentView = binding.root
        isFocusable = true

        // The first call runs while initEndDate is still null, so the end falls back to the
        // current date.
        var datePicker = binding.datePicker
        initDate(datePicker,1)

        startAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_in)
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_out)

        binding.blank.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // getItemList runs from the base constructor, so a subclass's implementation cannot rely
        // on its own constructor-initialised properties.
        itemList= getItemList()

        // setListener later reads the selected data back from this adapter.
        mAdapter = CommonFilterPopupWindowAdapter(context, itemList!!)

        binding.lvList.layoutManager = LinearLayoutManager(context)
        binding.lvList.adapter = mAdapter

        // Overwrites the end with today in yyyy-MM-dd form so the end label shows today.
        initEndDate = dateFormat.format(Calendar.getInstance().getTimeInMillis())

        binding.tvStart.setText(initStartDate)
        binding.tvEnd.setText(initEndDate)

        binding.llStartDate.setSelected(true)
        binding.llEndDate.setSelected(false)

        // Re-reading both labels before initDate keeps the picker's opening date and both range
        // strings in step with the dates last picked.
        binding.llStartDate.setOnClickListener {
            binding.llStartDate.setSelected(true)
            binding.llEndDate.setSelected(false)
            var datePicker = binding.datePicker
            initStartDate = binding.tvStart.text.toString()
            initEndDate = binding.tvEnd.text.toString()
            initDate(datePicker,1)

        }

        binding.llEndDate.setOnClickListener {
            binding.llStartDate.setSelected(false)
            binding.llEndDate.setSelected(true)
            var datePicker = binding.datePicker
            initStartDate = binding.tvStart.text.toString()
            initEndDate = binding.tvEnd.text.toString()
            initDate(datePicker,2)

        }
    }

    /**
     * Confirm does nothing until this is called, and a later call replaces the earlier handler;
     * the popup closes after the callback returns.
     */
    fun setListener(onConfirm: (FilterPopResultBean) -> Unit){
        binding.tvRight.setOnClickListener {
            val mData = mAdapter!!.getMData()
            onConfirm.invoke(
                FilterPopResultBean(
                    mData,
                    mStartStr, mEndStr
                )
            )
            dismiss()
        }
    }

    fun setTimeTitle(titleStr: String){
        binding.tvTimeTitle.setText(titleStr)
    }

    /**
     * Hiding the date section does not clear mStartStr or mEndStr, so the callback still receives
     * them.
     */
    fun showTime(show: Boolean){
        binding.llTime.visibility=if(show) View.VISIBLE else View.GONE
    }
    abstract fun getItemList() : ArrayList<PopupWindowFilterListBean>

    /**
     * Replaces the plain dismiss: the real PopupWindow dismiss runs only from onAnimationEnd, so
     * the popup stays on screen while bottomView slides out.
     */
    override fun dismiss() {

        dismissAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                super@BaseFilterPopupWindow.dismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        binding.bottomView.startAnimation(dismissAnimation)
    }

    /**
     * The enter animation is started on the content before the window is shown.
     */
    override fun showAsDropDown(anchor: View?) {

        binding.bottomView.startAnimation(startAnimation)
        super.showAsDropDown(anchor)
    }
}
