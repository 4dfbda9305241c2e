/*
 * Shows a full-screen popup holding a CommonDatePicker and reports the chosen day to a confirm
 * callback. The constructor inflates the layout, starts the picker at the current date and keeps
 * timeStr in step with every wheel change. showAsDropDown plays a slide-in animation, and the
 * blank area, close icon and confirm button all go through the overridden dismiss. That dismiss
 * plays a slide-out animation and only then really closes the window.
 */
package com.belbeza.huiguanche.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow

import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.databinding.PopupWindowDateBinding

import java.text.SimpleDateFormat
import java.util.Calendar

class CommonDatePopupWindow(val context: Context) : PopupWindow() {
    private val binding = PopupWindowDateBinding.inflate(LayoutInflater.from(context))
    private lateinit var startAnimation: Animation
    private lateinit var dismissAnimation: Animation
    /**
     * Formats with the default locale; its output is the date part that setConfirmClick extends
     * with a time.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Last selected day as yyyy-MM-dd, set to the current date by initDate before any wheel
     * change.
     */
    private var timeStr: String = ""

    init {
        initPop()
    }

    private fun initDate(datePicker: CommonDatePicker) {
        val calendar: Calendar = Calendar.getInstance()
        timeStr = dateFormat.format(calendar.time)

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The callback reuses the calendar above, so only its date fields change before timeStr is
        // reformatted.
        datePicker.init(year, month, day) { _, _, _, _ ->
            calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
            timeStr = dateFormat.format(calendar.time)
        }
    }

    private fun initPop() {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        contentView = binding.root
        isFocusable = true

        val datePicker = binding.datePicker
        initDate(datePicker)

        startAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.bottom_in
        )

        dismissAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.bottom_out
        )

        // Both the blank area and the close icon route through the animated dismiss below.
        binding.blank.setOnClickListener {
            dismiss()
        }
        binding.ivDelete.setOnClickListener {
            dismiss()
        }
    }

    private fun showBottomAnimation() {
        val bottomView = binding.bottomView
        bottomView.startAnimation(startAnimation)
    }

    override fun dismiss() {
        // The PopupWindow's own dismiss runs only from onAnimationEnd, so the window stays up
        // until the slide-out finishes.
        dismissAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                super@CommonDatePopupWindow.dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        val bottomView = binding.bottomView
        bottomView.startAnimation(dismissAnimation)
    }

    fun setConfirmClick(confirmClick: (String) -> Unit) {
        binding.tvRight.setOnClickListener {
            // The callback receives the selected yyyy-MM-dd text followed by " 00:00:00", and runs
            // before the animated dismiss.
            confirmClick("$timeStr 00:00:00")
            dismiss()
        }
    }

    override fun showAsDropDown(anchor: View?) {
        // The slide-in animation is started on the bottom view before the window is shown, so the
        // panel animates in as it appears.
        showBottomAnimation()
        super.showAsDropDown(anchor)
    }
}
