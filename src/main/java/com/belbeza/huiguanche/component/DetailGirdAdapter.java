/*
 * Grid adapter that shows each DetailGirdBean as an operation cell with its title text and an icon
 * drawable, using ItemOrderDetailOperateBinding rows inflated through DetailGirdAdapter$1.
 */
package com.belbeza.huiguanche.component;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.databinding.ItemOrderDetailOperateBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * @use 详情中的网格布局
 */
public final class DetailGirdAdapter extends BaseAdapter<DetailGirdBean, ItemOrderDetailOperateBinding> {

    /**
     * position is not used, so each cell depends only on its bean.
     */
    public void bindData(BindingViewHolder<ItemOrderDetailOperateBinding> holder, DetailGirdBean data, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        holder.binding.tvOperate.setText(data.getTitle());
        // 设置 icon 图标
        ImageView imageView = holder.binding.ivOperate;
        Context mContext = getMContext();
        Integer icon = data.getIcon();
        // The icon resource id must be set, because a null Integer fails here with
        // NullPointerException before any drawable lookup.
        Intrinsics.checkNotNull(icon);
        imageView.setImageDrawable(ContextCompat.getDrawable(mContext, icon));
    }

    public DetailGirdAdapter(Context mContext, ArrayList<DetailGirdBean> dataList) {
        // Passes the list straight to BaseAdapter, which keeps it as its live data.
        super(mContext, dataList, DetailGirdAdapter$1.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
    }
}
