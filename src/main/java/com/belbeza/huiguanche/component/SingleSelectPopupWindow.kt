/*
 * Full-screen popup that lists FilterBean options in a RecyclerView and animates its bottom panel
 * in and out. showAsDropDown starts the slide-in on llBottom before showing. dismiss plays the
 * slide-out and only truly closes the window when that animation ends. Tapping the blank area or
 * picking an item goes through that same animated dismiss. The adapter is built during
 * construction, so callers register the selection lambda afterwards through
 * onSelectItemCLickListener.
 */
package com.belbeza.huiguanche.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.bean.FilterBean
import com.belbeza.huiguanche.databinding.PopupWindowSingleSelectBinding

class SingleSelectPopupWindow(
    val context: Context,
    list: ArrayList<FilterBean>
) : PopupWindow() {

    private val binding = PopupWindowSingleSelectBinding.inflate(LayoutInflater.from(context))
    private var itemList: ArrayList<FilterBean> = list
    private lateinit var startAnimation: Animation
    private lateinit var dismissAnimation: Animation
    private lateinit var mAdapter: SingleSelectAdapter

    /**
     * Sets up every lateinit field, so the later methods can use them right after construction.
     */
    init {
        initPopup()
    }

    private fun initPopup() {
        apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            contentView = binding.root
            // A focusable popup receives touch and key events ahead of the window beneath it.
            isFocusable = true
        }

        startAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_in)
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_out)

        binding.lvList.apply {
            layoutManager = LinearLayoutManager(this@SingleSelectPopupWindow.context)
            mAdapter = SingleSelectAdapter(this@SingleSelectPopupWindow.context, itemList)
            adapter = mAdapter
        }

        binding.blank.setOnClickListener { this.dismiss() }
    }

    /**
     * Delays the real dismissal until the slide-out animation ends. Each call replaces the
     * listener and restarts the animation on llBottom.
     */
    override fun dismiss() {
        dismissAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // The qualified super reaches PopupWindow.dismiss directly; calling dismiss() here
                // would re-enter this override and start the animation again.
                super@SingleSelectPopupWindow.dismiss()
            }
        })
        binding.llBottom.startAnimation(dismissAnimation)
    }

    /**
     * Replaces any earlier handler on the adapter. The lambda runs before the popup's animated
     * dismiss begins.
     */
    fun onSelectItemCLickListener(itemCLick: (FilterBean) -> Unit) {
        mAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<FilterBean> {
            override fun onItemClick(bean: FilterBean?, pos: Int) {
                // The !! throws if the adapter reports a null bean.
                itemCLick.invoke(bean!!)
                dismiss()
            }
        })
    }

    /**
     * Keeps itemList and the adapter's data pointing at the same new list, then redraws every row.
     */
    fun setList(list: ArrayList<FilterBean>) {
        itemList = list
        mAdapter.mData = list
        mAdapter.notifyDataSetChanged()
    }

    override fun showAsDropDown(view: View?) {
        binding.llBottom.startAnimation(startAnimation)
        super.showAsDropDown(view)
    }
}
