/*
 * Extends the platform DatePicker to restyle its scroll wheels and to read and write the date as a
 * YYYY-MM-DD string. Every constructor calls findNumberPicker after super, which collects the
 * NumberPicker children of the built view tree into mPickers. It then applies margin, divider
 * color and divider width to each; the divider setters write private NumberPicker fields through
 * reflection. setDate parses a string into updateDate, and date formats the current selection
 * back.
 */
package com.belbeza.huiguanche.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.NumberPicker

import java.lang.reflect.Field
import java.util.Calendar

/**
 * 重写DatePicker实现宽高，间距，颜色的自定义
 */
class CommonDatePicker : DatePicker {
    /**
     * Filled by findNumberPicker from each constructor; every styling method loops over it, so it
     * must be filled before they run.
     */
    private lateinit var mPickers: ArrayList<NumberPicker>

    constructor(context: Context) : super(context) {
        findNumberPicker()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        findNumberPicker()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        findNumberPicker()
    }

    /**
     * strDate格式为YYYY-MM-DD，就显示对应年月日
     */
    fun setDate(strDate: String) {
        // Empty input, or a string that does not split into exactly three parts, falls back to the
        // current date from the device clock; non-numeric parts make toInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(strDate)) {
            val items = strDate.split("-")
            if (items.size == 3) {
                // DatePicker months are zero based, so a month part of 12 is passed as 11.
                updateDate(items[0].toInt(), items[1].toInt() - 1, items[2].toInt())
                return
            } else {
                val c = Calendar.getInstance()
                c.timeInMillis = System.currentTimeMillis()
                val day = c[Calendar.DAY_OF_MONTH]
                val month = c[Calendar.MONTH]
                val year = c[Calendar.YEAR]
                updateDate(year, month, day)
            }
        } else {
            val c = Calendar.getInstance()
            c.timeInMillis = System.currentTimeMillis()
            val day = c[Calendar.DAY_OF_MONTH]
            val month = c[Calendar.MONTH]
            val year = c[Calendar.YEAR]
            updateDate(year, month, day)
        }
    }

    private fun findNumberPicker() {
        mPickers = ArrayList()
        // Assumes the picker's first child and that child's first child are LinearLayouts, the
        // inner one holding only NumberPickers; any other structure makes these casts throw
        // ClassCastException.
        val viewGroup = this.getChildAt(0) as LinearLayout
        val viewGroup2 = viewGroup.getChildAt(0) as LinearLayout
        for (j in 0 until viewGroup2.childCount) {
            val child = viewGroup2.getChildAt(j) as NumberPicker
            mPickers.add(j, child)
        }
        // Margin and divider width are raw pixel values, not dp.
        setPickerMargin(30)
        setDividerColor(Color.parseColor("#EDEFF3"))
        setDividerWidth(1)
    }

    private fun format2Digits(i: Int): String {
        // Pads to at least two digits: 7 gives 07, while a four-digit year is left unchanged.
        return String.format("%02d", i)
    }

    private fun setPickerMargin(value: Int) {
        for (picker in mPickers) {
            val params =
                picker.layoutParams as LinearLayout.LayoutParams
            // Left/right and start/end margins get the same value, so the gap is equal in either
            // layout direction.
            params.setMargins(value, 0, value, 0)
            params.marginStart = value
            params.marginEnd = value
            picker.layoutParams = params
        }
    }

    /**
     * Adds 1 to the zero-based month, so month 0 with day 5 yields a string ending in -01-05.
     */
    val date: String
        /**
         * 返回日期
         * @return YYYY-MM-DD
         */
        get() = format2Digits(year) + "-" + format2Digits(month + 1) + "-" + format2Digits(
            dayOfMonth
        )

    /**
     * 设置分隔符的颜色，传入ContextCompat.getColor(activity, R.color.xxx)
     */
    @SuppressLint("SoonBlockedPrivateApi")
    fun setDividerColor(dividerColor: Int) {
        for (picker in mPickers) {
            val pfs: Field
            try {
                // Looks up the private field by name; if the running platform lacks it,
                // NoSuchFieldException is caught and logged and that picker keeps its default
                // divider.
                pfs = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
                pfs.setAccessible(true)
                pfs[picker] = ColorDrawable(dividerColor)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置分隔的宽度，px
     */
    @SuppressLint("SoonBlockedPrivateApi")
    fun setDividerWidth(dividerWidth: Int) {
        for (picker in mPickers) {
            try {
                val f =
                    NumberPicker::class.java.getDeclaredField("mSelectionDividerHeight")
                f.setAccessible(true)
                // Writes the pixel value into the field holding the divider's thickness; lookup or
                // access failures are logged and skipped as in setDividerColor.
                f[picker] = dividerWidth
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }
}
