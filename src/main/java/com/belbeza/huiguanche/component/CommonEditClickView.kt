/*
 * Row with a title, a content text and a required marker, configured from the CommonEditClickView
 * styleable. The content text doubles as a hint. When no value is set it shows hintText in gray_9,
 * and when a value is set it shows that value in gray_3. Because of this, getContentText returns
 * the hint text whenever no value is set. hintText defaults to "请选择" in init.
 */
package com.belbeza.huiguanche.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.databinding.ViewCommonEditClickViewBinding

/**
 * @additional: 包含标题、内容、必填图标的View
 */
class CommonEditClickView : RelativeLayout {

    private lateinit var binding: ViewCommonEditClickViewBinding

    /**
     * Read by setContentText on each empty value, so changing it affects only later clears. The
     * context-only constructor leaves it as "".
     */
    var hintText: String? = null

    constructor(context: Context) : super(context) {
        binding = ViewCommonEditClickViewBinding.inflate(LayoutInflater.from(context), this, true)
        hintText = ""
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCommonEditClickViewBinding.inflate(LayoutInflater.from(context), this, true)
        hintText = ""
        init(context, attrs)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        binding = ViewCommonEditClickViewBinding.inflate(LayoutInflater.from(context), this, true)
        hintText = ""
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonEditClickView)
        // Styleable indices: 2 is the title, 0 is the required flag (default false) and 1 is the
        // hint.
        val title = ta.getString(2)
        val isEssential = ta.getBoolean(0, false)
        hintText = ta.getString(1)

        setTitle(if (TextUtils.isEmpty(title)) "" else title)
        hintText = if (TextUtils.isEmpty(hintText)) "请选择" else hintText
        binding.tvCommonEditClickContent.text = if (!TextUtils.isEmpty(hintText)) hintText else "请选择"
        setContentColor(R.color.gray_9)

        binding.tvCommonEditClickEssential.visibility = if (isEssential) View.VISIBLE else View.GONE
    }

    fun getTitleText(): String {
        return binding.tvCommonEditClickTitle.text.toString()
    }

    /**
     * Returns whatever is displayed, including the hint. For example, after init with no hint
     * attribute and no setContentText call, this returns "请选择".
     */
    fun getContentText(): String? {
        return binding.tvCommonEditClickContent.text.toString()
    }

    /**
     * setContentText(null) or "" shows hintText in gray_9, while "abc" shows "abc" in gray_3.
     */
    fun setContentText(str: String?) {
        val colorId: Int
        if (TextUtils.isEmpty(str)) {
            binding.tvCommonEditClickContent.text = hintText
            colorId = R.color.gray_9
        } else {
            binding.tvCommonEditClickContent.text = str
            colorId = R.color.gray_3
        }
        setContentColor(colorId)
    }

    fun setEssential(isEssential: Boolean){
        binding.tvCommonEditClickEssential.visibility = if (isEssential) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String?){
        binding.tvCommonEditClickTitle.text = title
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through ContextCompat against
     * the view's context.
     */
    fun setContentColor(colorId: Int) {
        binding.tvCommonEditClickContent.setTextColor(ContextCompat.getColor(context, colorId))
    }

}
