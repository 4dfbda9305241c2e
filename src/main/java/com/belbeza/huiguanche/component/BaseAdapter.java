/*
 * Generic RecyclerView adapter that keeps its rows in one ArrayList and leaves the drawing of each
 * row to subclasses through bindData. onCreateViewHolder hands the inflate function given at
 * construction to a BindingViewHolder. onBindViewHolder picks the row's item, calls bindData, then
 * attaches the registered click and long-click listeners. The list is shared with whoever passed
 * it in. Every mutator except setMData changes the list and then sends a change notification so
 * the RecyclerView redraws. Subclasses supply only bindData and an inflate function for their
 * binding type.
 */
package com.belbeza.huiguanche.component;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.bean.AccessoryBean;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BindingViewHolder<VB>> {

    private final Context mContext;
    /**
     * Inflate function taking (inflater, parent, attachToParent) that builds one row binding; it
     * is passed unchanged to every view holder.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, VB> block;
    private OnItemClickListener<T> mItemClickListener;
    private OnItemLongClickListener<T> mItemLongClickListener;
    /**
     * Backing rows, held as the same list object the constructor or setMData received rather than
     * a copy, so edits made through another reference appear after the next notify.
     */
    private ArrayList<T> mData;

    public final void add(T item) {
        this.mData.add(item);
        // Redraws every row rather than announcing one inserted item.
        notifyDataSetChanged();
    }

    public final void addAll(List<? extends T> list) {
        // A null or empty list is ignored, and when the adapter is still empty the call goes
        // through setDataList instead.
        if (list != null && !list.isEmpty()) {
            if (this.mData.size() > 0) {
                this.mData.addAll(list);
                notifyDataSetChanged();
            } else {
                this.setDataList(list);
            }

        }
    }

    public abstract void bindData(BindingViewHolder<VB> holder, T data, int position);

    // 上下文为 Activity 时关闭当前页面
    public final void pageFinish() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    public final void clear() {
        this.mData.clear();
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return mData.size();
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public final ArrayList<T> getMData() {
        return this.mData;
    }

    public void onBindViewHolder(BindingViewHolder<VB> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base getItemCount equals mData.size(), so this normally reads mData. Only a subclass
        // reporting more rows than data items gets a fresh AccessoryBean cast to T for the extra
        // positions; for example, a count of 4 with 3 items gives position 3 an AccessoryBean.
        T data = getItemCount() > mData.size() && position >= mData.size() ? (T) new AccessoryBean() : mData.get(position);
        this.bindData(holder, data, position);

        // Listeners are attached at bind time and only when one is registered, so a listener set
        // after rows are bound takes effect as rows rebind. The lambdas read mData at the position
        // captured during this bind.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> mItemClickListener.onItemClick(mData.get(position), position));
        }
        if (mItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(view -> mItemLongClickListener.onItemLongClick(mData.get(position), position));
        }
    }

    public BindingViewHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is not used, so every row gets the layout produced by block.
        return new BindingViewHolder(block, parent);
    }

    public final void remove(int position) {
        this.mData.remove(position);
        notifyItemRemoved(position);
        // After a removal, rows below the gap shift up but keep their old bound position, so the
        // range change rebinds them and bindData and the click lambdas see the new index. For
        // example, five items with remove(1) leaves four and rebinds positions 1 to 3. Removing
        // the last item needs no range update.
        if (position != this.mData.size()) {
            notifyItemRangeChanged(position, mData.size() - position);
        }
    }

    public final void replace(int position, T item) {
        // ArrayList.set throws IndexOutOfBoundsException when position is not below the current
        // size.
        this.mData.set(position, item);
        notifyDataSetChanged();
    }

    public final void setDataList(Collection<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Copies the items into the existing list rather than adopting the passed collection, so
        // the adapter keeps sharing its original list object.
        this.mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public final void setMData(ArrayList<T> mData) {
        Intrinsics.checkNotNullParameter(mData, "<set-?>");
        // Only swaps the reference and sends no notify here, so the screen keeps showing the old
        // rows until a notify follows.
        this.mData = mData;
    }

    public final void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        mItemClickListener = itemClickListener;
    }

    public final void setOnItemLongClickListener(OnItemLongClickListener<T> itemLongClickListener) {
        Intrinsics.checkNotNullParameter(itemLongClickListener, "itemLongClickListener");
        mItemLongClickListener = itemLongClickListener;
    }

    /**
     * The list is stored as given and becomes the adapter's live data; each of the three arguments
     * is checked for null and the call throws if one is missing.
     */
    public BaseAdapter(Context mContext, ArrayList<T> mData, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> block) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mData, "mData");
        Intrinsics.checkNotNullParameter(block, "block");
        this.mContext = mContext;
        this.mData = mData;
        this.block = (Function3) block;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }

    public interface OnItemLongClickListener<T> {
        /**
         * The return value is handed back from the view's long-click callback, where true marks
         * the press as handled.
         */
        boolean onItemLongClick(T data, int position);
    }
}
