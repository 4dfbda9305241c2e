/*
 * Gives typed access to the views of the fragment_mine layout: a button, an image view, three
 * RelativeLayouts and three text views. An instance comes from either inflate overload or from
 * bind on a view that is already inflated, and every route goes through bind. bind looks up each
 * view once and fails early if one is missing. The fields are final and set once in the private
 * constructor, so a binding stays tied to one inflated view tree.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class FragmentMineBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Button btnBottom;

    public final ImageView ivHead;

    public final RelativeLayout rlAbout;

    public final RelativeLayout rlCustomerService;

    public final RelativeLayout rlSafe;

    public final TextView tvPhoneNumber;

    public final TextView tvUserName;

    public final TextView tvVersion;

    private FragmentMineBinding(LinearLayout rootView, Button btnBottom, ImageView ivHead,
            RelativeLayout rlAbout, RelativeLayout rlCustomerService, RelativeLayout rlSafe,
            TextView tvPhoneNumber, TextView tvUserName, TextView tvVersion) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.ivHead = ivHead;
        this.rlAbout = rlAbout;
        this.rlCustomerService = rlCustomerService;
        this.rlSafe = rlSafe;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvUserName = tvUserName;
        this.tvVersion = tvVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout params on the inflated root are not applied from any container
     * and the root is not attached, so the caller adds getRoot() wherever it belongs.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of fragment_mine, because the cast at the constructor
     * call assumes it. findViewById searches rootView and its descendants, so the eight ids may
     * sit at any depth.
     */
    public static FragmentMineBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The lookups run in a fixed order and stop at the first null. For example, if
            // btn_bottom and iv_head are found but rl_about is not, id still holds R.id.rl_about
            // and the exception below names that id.
            id = R.id.btn_bottom;
            Button btnBottom = rootView.findViewById(id);
            if (btnBottom == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rl_about;
            RelativeLayout rlAbout = rootView.findViewById(id);
            if (rlAbout == null) {
                break missingId;
            }

            id = R.id.rl_customer_service;
            RelativeLayout rlCustomerService = rootView.findViewById(id);
            if (rlCustomerService == null) {
                break missingId;
            }

            id = R.id.rl_safe;
            RelativeLayout rlSafe = rootView.findViewById(id);
            if (rlSafe == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = rootView.findViewById(id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            return new FragmentMineBinding((LinearLayout) rootView, btnBottom, ivHead, rlAbout,
                    rlCustomerService, rlSafe, tvPhoneNumber, tvUserName, tvVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
