/*
 * An adapter whose rows each show an optional header above a flow layout of selectable filter
 * tags. The flow layout caps how many tags can be selected, using each group's selectMax. Every
 * tag is given a width so that four fit across the screen. Selection state is kept in each
 * FilterBean's selected flag. Bind copies those flags onto the tag views, and each selection
 * change writes the flags back from the layout's selected positions.
 */
package com.belbeza.huiguanche.component

import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.belbeza.huiguanche.R
import com.belbeza.huiguanche.bean.FilterBean
import com.belbeza.huiguanche.bean.PopupWindowFilterListBean
import com.belbeza.huiguanche.component.flowlayout.FlowLayout
import com.belbeza.huiguanche.component.flowlayout.TagAdapter
import com.belbeza.huiguanche.component.flowlayout.TagView
import com.belbeza.huiguanche.databinding.ItemCommonPopupWindowFilterBinding
import com.belbeza.huiguanche.viewbinding.BindingViewHolder

class CommonFilterPopupWindowAdapter(
    mContext: Context,
    dataList: ArrayList<PopupWindowFilterListBean>
) :
    BaseAdapter<PopupWindowFilterListBean, ItemCommonPopupWindowFilterBinding>(
        mContext,
        dataList, ItemCommonPopupWindowFilterBinding::inflate
    ) {
    override fun bindData(
        holder: BindingViewHolder<ItemCommonPopupWindowFilterBinding>,
        data: PopupWindowFilterListBean,
        i: Int
    ) {
        holder.t.tvName.visibility =
            if (TextUtils.isEmpty(data.header)) View.GONE else View.VISIBLE
        holder.t.tvName.text = data.header
        holder.t.tflList.setMaxSelectCount(data.selectMax)
        // A new TagAdapter is built on every bind, over the row's own filterList.
        holder.t.tflList.adapter = object : TagAdapter<FilterBean>(data.filterList) {
            override fun getView(parent: FlowLayout?, position: Int, t: FilterBean?): View {
                val tv = LayoutInflater.from(mContext).inflate(
                    R.layout.item_filter_tag_list, holder.t.tflList, false
                ) as TextView
                val layoutParams = tv.layoutParams
                val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                val phoneWidth = metrics.widthPixels
                // Converts dp to pixels with rounding: at density 3, 10 dp gives 30.5, stored as
                // 30.
                val padding =
                    (10.0f * mContext.resources.displayMetrics.density + 0.5f).toInt()
                val sapcing =
                    (8.0f * mContext.resources.displayMetrics.density + 0.5f).toInt()
                // The screen width minus both side paddings and three gaps, split four ways. At
                // 1080 px and density 3: (1080 − 60 − 72) / 4 = 237.
                val width = ((phoneWidth - padding * 2 - sapcing * 3) / 4.0).toInt()
                layoutParams.width = width
                tv.layoutParams = layoutParams
                // Throws if the layout passes a null item.
                tv.text = t!!.name
                return tv
            }
        }
        for ((index, bean) in data.filterList.withIndex()) {
            if (bean.selected) {
                // Assumes child views are in the same order as filterList and are TagViews.
                holder.t.tflList.setTagViewChecked(index, holder.t.tflList.getChildAt(index) as TagView)
            }
        }
        holder.t.tflList.setOnSelectListener { selectPosSet, view ->
            data.filterList.map { it.selected = false }
            selectPosSet.forEach {
                data.filterList[it].selected = true
            }
        }
    }
}
