/*
 * Binds the fragment_work layout into final public fields. Its RelativeLayout root holds two image
 * views, three RecyclerViews, three LinearLayouts and three RelativeLayouts. inflate with only an
 * inflater delegates to the three-argument overload, which inflates the root, attaches it if asked
 * and then calls bind. bind can also be used on its own when the view already exists. Nothing here
 * sets adapters or visibility; the fields only give callers typed handles to the eleven views.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class FragmentWorkBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView ivMonitor;

    public final ImageView ivViolation;

    public final RecyclerView listBusiness;

    public final RecyclerView listFinance;

    public final RecyclerView listManage;

    public final LinearLayout llBusiness;

    public final LinearLayout llFinance;

    public final LinearLayout llManage;

    public final RelativeLayout rlMonitor;

    public final RelativeLayout rlNull;

    public final RelativeLayout rlViolation;

    private FragmentWorkBinding(RelativeLayout rootView, ImageView ivMonitor, ImageView ivViolation,
            RecyclerView listBusiness, RecyclerView listFinance, RecyclerView listManage,
            LinearLayout llBusiness, LinearLayout llFinance, LinearLayout llManage,
            RelativeLayout rlMonitor, RelativeLayout rlNull, RelativeLayout rlViolation) {
        this.rootView = rootView;
        this.ivMonitor = ivMonitor;
        this.ivViolation = ivViolation;
        this.listBusiness = listBusiness;
        this.listFinance = listFinance;
        this.listManage = listManage;
        this.llBusiness = llBusiness;
        this.llFinance = llFinance;
        this.llManage = llManage;
        this.rlMonitor = rlMonitor;
        this.rlNull = rlNull;
        this.rlViolation = rlViolation;
    }

    /**
     * Returns the same root that bind received, typed as RelativeLayout so callers need no cast
     * when adding it to a container.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentWorkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflater.inflate keeps the return value the layout's root instead of
     * parent, while parent still supplies layout params. The manual addView then attaches the
     * root, which needs a non-null parent whenever attachToParent is true.
     */
    public static FragmentWorkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required view is fetched with findViewById on rootView and checked for null before the
     * next one. Only when all eleven are found is the binding built. The root is then cast to
     * RelativeLayout, so any other root type fails there with ClassCastException.
     */
    public static FragmentWorkBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.iv_monitor;
            ImageView ivMonitor = rootView.findViewById(id);
            if (ivMonitor == null) {
                break missingId;
            }

            id = R.id.iv_violation;
            ImageView ivViolation = rootView.findViewById(id);
            if (ivViolation == null) {
                break missingId;
            }

            id = R.id.list_business;
            RecyclerView listBusiness = rootView.findViewById(id);
            if (listBusiness == null) {
                break missingId;
            }

            id = R.id.list_finance;
            RecyclerView listFinance = rootView.findViewById(id);
            if (listFinance == null) {
                break missingId;
            }

            id = R.id.list_manage;
            RecyclerView listManage = rootView.findViewById(id);
            if (listManage == null) {
                break missingId;
            }

            id = R.id.ll_business;
            LinearLayout llBusiness = rootView.findViewById(id);
            if (llBusiness == null) {
                break missingId;
            }

            id = R.id.ll_finance;
            LinearLayout llFinance = rootView.findViewById(id);
            if (llFinance == null) {
                break missingId;
            }

            id = R.id.ll_manage;
            LinearLayout llManage = rootView.findViewById(id);
            if (llManage == null) {
                break missingId;
            }

            id = R.id.rl_monitor;
            RelativeLayout rlMonitor = rootView.findViewById(id);
            if (rlMonitor == null) {
                break missingId;
            }

            // rl_null is required like every other id here: a layout without it makes bind throw
            // instead of leaving the field null.
            id = R.id.rl_null;
            RelativeLayout rlNull = rootView.findViewById(id);
            if (rlNull == null) {
                break missingId;
            }

            id = R.id.rl_violation;
            RelativeLayout rlViolation = rootView.findViewById(id);
            if (rlViolation == null) {
                break missingId;
            }

            return new FragmentWorkBinding((RelativeLayout) rootView, ivMonitor, ivViolation,
                    listBusiness, listFinance, listManage, llBusiness, llFinance, llManage,
                    rlMonitor, rlNull, rlViolation);
        }
        // Reached only through a break, with id holding the first missing view. getResourceName
        // turns that int into a readable name for the message. For example, if the first three
        // lookups pass but list_finance is missing, that entry is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
