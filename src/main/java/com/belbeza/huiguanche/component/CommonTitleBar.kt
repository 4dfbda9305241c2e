/*
 * Title bar with a back button that finishes the hosting activity, a title, and optional
 * right-hand and search icons. The attribute constructors call init, which reads the right icon
 * and title from XML attributes; the setters afterwards change text, icons, visibility and click
 * handlers.
 */
package com.belbeza.huiguanche.component

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.databinding.ViewCommonTitleBarBinding

class CommonTitleBar : RelativeLayout {

    private var binding = ViewCommonTitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, 0
    ){
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
        val title = array.getString(1)
        // Attribute index 0 is the right icon resource, falling back to ic_title_filter; index 1
        // above holds the title.
        val src = array.getResourceId(0, R.drawable.ic_title_filter)
        binding.ivRight.setImageDrawable(ContextCompat.getDrawable(context, src))

        setTitle(title)
        binding.ivBack.setOnClickListener {
            // Finish the hosting activity, unwrapping one ContextWrapper level if needed
            var mContext = context
            // A non-Activity context that is not a ContextWrapper leaves the tap unhandled; a
            // wrapper is unwrapped one level only, and its base is cast to the Activity.
            if (mContext !is Activity) {
                if (mContext !is ContextWrapper) {
                    return@setOnClickListener
                }
                mContext = mContext.baseContext as Activity
            }
            (mContext as Activity).finish()
        }
        array.recycle()
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun getRightView(): View = binding.ivRight

    fun setRightClickGone() {
        binding.ivRight.visibility = View.GONE
    }

    /**
     * Setting a listener also makes the right icon visible, undoing setRightClickGone.
     */
    fun setRightClickListener(rightClickListener: () -> Unit) {
        binding.ivRight.visibility = View.VISIBLE
        binding.ivRight.setOnClickListener {
            rightClickListener()
        }
    }
    /**
     * Makes the search icon visible along with setting its listener.
     */
    fun setSearchClickListener(searchClickListener:() -> Unit){
        binding.ivSearch.setOnClickListener{
            searchClickListener()
        }
        binding.ivSearch.visibility = VISIBLE
    }

    fun setRightImage(imgDrawable: Drawable?) {
        binding.ivRight.setImageDrawable(imgDrawable)
    }
}
