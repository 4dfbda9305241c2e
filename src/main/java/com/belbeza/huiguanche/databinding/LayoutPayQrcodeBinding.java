/*
 * Binds the payment QR-code layout: a RelativeLayout root with three images for two payment icons
 * and the code, an inner pay container, and an amount text view. inflate builds the layout and
 * passes its root to bind. bind verifies each required child in order and creates the instance
 * only when all are present. rlCode is not looked up, because it is the root view itself.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class LayoutPayQrcodeBinding implements ViewBinding {
    public final ImageView ivAliPay;
    public final ImageView ivQrcode;
    public final ImageView ivWechatPay;
    public final RelativeLayout rlCode;
    public final RelativeLayout rlPay;
    public final TextView tvAmount;
    private final RelativeLayout rootView;

    private LayoutPayQrcodeBinding(RelativeLayout rootView, ImageView ivAliPay, ImageView ivQrcode, ImageView ivWechatPay, RelativeLayout rlCode, RelativeLayout rlPay, TextView tvAmount) {
        this.rootView = rootView;
        this.ivAliPay = ivAliPay;
        this.ivQrcode = ivQrcode;
        this.ivWechatPay = ivWechatPay;
        this.rlCode = rlCode;
        this.rlPay = rlPay;
        this.tvAmount = tvAmount;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent leaves the root without LayoutParams from its XML attributes until the caller
     * supplies them.
     */
    public static LayoutPayQrcodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and adds the root only when attachToParent is true, so the returned view
     * is always this layout's root; viewGroup must be non-null in that case.
     */
    public static LayoutPayQrcodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_pay_qrcode, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is ivAliPay, ivQrcode, ivWechatPay, rlPay, tvAmount; with only iv_wechat_pay missing,
     * the first two succeed and the message names iv_wechat_pay.
     */
    public static LayoutPayQrcodeBinding bind(View view) {
        int id;
        ImageView ivAliPay = (ImageView) view.findViewById(R.id.iv_ali_pay);
        if (ivAliPay != null) {
            ImageView ivQrcode = (ImageView) view.findViewById(R.id.iv_qrcode);
            if (ivQrcode != null) {
                ImageView ivWechatPay = (ImageView) view.findViewById(R.id.iv_wechat_pay);
                if (ivWechatPay != null) {
                    // rlCode is the root itself, so it is set without a lookup or null check, and
                    // it is the same object that getRoot returns.
                    RelativeLayout rlCode = (RelativeLayout) view;
                    RelativeLayout rlPay = (RelativeLayout) view.findViewById(R.id.rl_pay);
                    if (rlPay != null) {
                        TextView tvAmount = (TextView) view.findViewById(R.id.tv_amount);
                        if (tvAmount != null) {
                            return new LayoutPayQrcodeBinding((RelativeLayout) view, ivAliPay, ivQrcode, ivWechatPay, rlCode, rlPay, tvAmount);
                        }
                        id = R.id.tv_amount;
                    } else {
                        id = R.id.rl_pay;
                    }
                } else {
                    id = R.id.iv_wechat_pay;
                }
            } else {
                id = R.id.iv_qrcode;
            }
        } else {
            id = R.id.iv_ali_pay;
        }
        // id records the first child that failed; getResourceName turns it into package:type/name
        // for the thrown message.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
