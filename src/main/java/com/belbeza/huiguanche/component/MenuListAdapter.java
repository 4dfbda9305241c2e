/*
 * Menu list adapter that binds each MenuBean's icon and title into ItemMenuListBinding rows,
 * inflated through MenuListAdapter$1.
 */
package com.belbeza.huiguanche.component;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.databinding.ItemMenuListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter<MenuBean, ItemMenuListBinding> {
    /**
     * Same list object handed to BaseAdapter. A later setMData replaces only the base's reference,
     * after which this field and getDataList still point at the old list.
     */
    private final ArrayList<MenuBean> dataList;

    public void bindData(BindingViewHolder<ItemMenuListBinding> holder, MenuBean data, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // 设置 icon
        ImageView imageView = holder.binding.ivIcon;
        // Resolves the icon resource through the adapter's context each time a row binds.
        imageView.setImageDrawable(ContextCompat.getDrawable(getMContext(), data.getIcon()));
        // 设置 标题
        holder.binding.tvTitle.setText(data.getTitle());
    }

    public MenuListAdapter(Context mContext, ArrayList<MenuBean> dataList) {
        super(mContext, dataList, MenuListAdapter$1.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList = dataList;
    }

    public final ArrayList<MenuBean> getDataList() {
        return this.dataList;
    }
}
