/*
 * Row holder for RecyclerView adapters that pass a binding's three-argument inflate function and
 * the parent. The public constructor inflates the row. The private one gives the binding's root to
 * ViewHolder as the row view and stores the same binding object in both t and binding for the bind
 * step.
 */
package com.belbeza.huiguanche.viewbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * ViewHolder that inflates its row with a binding's inflate(inflater, parent, false) and keeps
 * the binding.
 */
public class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB t;
    /** The same binding as t (rows read it under either name). */
    public final VB binding;

    public BindingViewHolder(Function3<LayoutInflater, ViewGroup, Boolean, VB> block, ViewGroup parent) {
        // Passing false leaves attaching to the RecyclerView, which adds the row itself. The
        // parent is still passed so its layout params apply to the root.
        this(block.invoke(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.t = binding;
        this.binding = binding;
    }

    public final VB getT() {
        return t;
    }
}
