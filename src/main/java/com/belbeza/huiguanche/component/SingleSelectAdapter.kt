/*
 * Binds a list of FilterBean to rows inflated from ItemSingleSelectBinding through the BaseAdapter
 * constructor. Each row shows only the item's name, so selected and value have no effect on what
 * is drawn here.
 */
package com.belbeza.huiguanche.component

import android.content.Context
import com.belbeza.huiguanche.bean.FilterBean
import com.belbeza.huiguanche.databinding.ItemSingleSelectBinding
import com.belbeza.huiguanche.viewbinding.BindingViewHolder

/**
 * 单选弹窗的选项列表：每行显示一个 FilterBean 的 name
 */
class SingleSelectAdapter(mContext: Context, dataList: ArrayList<FilterBean>) :
    BaseAdapter<FilterBean, ItemSingleSelectBinding>(mContext, dataList, ItemSingleSelectBinding::inflate) {

    override fun bindData(holder: BindingViewHolder<ItemSingleSelectBinding>, data: FilterBean, position: Int) {
        holder.t.tvSingle.text = data.name
    }
}
