/*
 * Binds the payment QR-code layout, exposing its image, text and container views as final fields
 * of one object. Both inflate overloads lead to bind, which checks each required id in order and
 * throws naming the first one missing. Otherwise it builds the object through the private
 * constructor. Unlike the other views, the root field is not looked up: it is the bound root
 * itself.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ActivityPayQrcodeBinding implements ViewBinding {
 private final RelativeLayout rootView;

 public final Button btnQrcodeDownload;

 public final ImageView ivAliPay;

 public final ImageView ivBack;

 public final ImageView ivQrcode;

 public final ImageView ivWechatPay;

 public final RelativeLayout rlPay;

 /**
  * Same object as rootView, set from the cast in bind, so it can never be missing.
  */
 public final RelativeLayout root;

 /**
  * Typed as RelativeLayout; bind assigns the lookup result to that type, so a view of a different
  * class under R.id.title fails with ClassCastException.
  */
 public final RelativeLayout title;

 public final TextView tvAmount;

 public final TextView tvTitle;

 private ActivityPayQrcodeBinding(RelativeLayout rootView, Button btnQrcodeDownload,
     ImageView ivAliPay, ImageView ivBack, ImageView ivQrcode, ImageView ivWechatPay,
     RelativeLayout rlPay, RelativeLayout root, RelativeLayout title, TextView tvAmount,
     TextView tvTitle) {
   this.rootView = rootView;
   this.btnQrcodeDownload = btnQrcodeDownload;
   this.ivAliPay = ivAliPay;
   this.ivBack = ivBack;
   this.ivQrcode = ivQrcode;
   this.ivWechatPay = ivWechatPay;
   this.rlPay = rlPay;
   this.root = root;
   this.title = title;
   this.tvAmount = tvAmount;
   this.tvTitle = tvTitle;
 }

 @Override
 public RelativeLayout getRoot() {
   return rootView;
 }

 public static ActivityPayQrcodeBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static ActivityPayQrcodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
   // As in the other overloads, attachToRoot stays false so bind receives the layout root; parent
   // must be non-null when attachToParent is true.
   View root = inflater.inflate(R.layout.activity_pay_qrcode, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static ActivityPayQrcodeBinding bind(View rootView) {
   // Each lookup records its id so the failure message can name the missing view.
   int id;
   missingId: {
     id = R.id.btn_qrcode_download;
     Button btnQrcodeDownload = rootView.findViewById(id);
     if (btnQrcodeDownload == null) {
       break missingId;
     }

     id = R.id.iv_ali_pay;
     ImageView ivAliPay = rootView.findViewById(id);
     if (ivAliPay == null) {
       break missingId;
     }

     id = R.id.iv_back;
     ImageView ivBack = rootView.findViewById(id);
     if (ivBack == null) {
       break missingId;
     }

     id = R.id.iv_qrcode;
     ImageView ivQrcode = rootView.findViewById(id);
     if (ivQrcode == null) {
       break missingId;
     }

     id = R.id.iv_wechat_pay;
     ImageView ivWechatPay = rootView.findViewById(id);
     if (ivWechatPay == null) {
       break missingId;
     }

     id = R.id.rl_pay;
     RelativeLayout rlPay = rootView.findViewById(id);
     if (rlPay == null) {
       break missingId;
     }

     // The root needs no lookup or null check; this cast runs before the title lookup, so a root
     // of another type throws ClassCastException even if title, tv_amount or tv_title are also
     // missing.
     RelativeLayout root = (RelativeLayout) rootView;

     id = R.id.title;
     RelativeLayout title = rootView.findViewById(id);
     if (title == null) {
       break missingId;
     }

     id = R.id.tv_amount;
     TextView tvAmount = rootView.findViewById(id);
     if (tvAmount == null) {
       break missingId;
     }

     id = R.id.tv_title;
     TextView tvTitle = rootView.findViewById(id);
     if (tvTitle == null) {
       break missingId;
     }

     return new ActivityPayQrcodeBinding((RelativeLayout) rootView, btnQrcodeDownload, ivAliPay,
         ivBack, ivQrcode, ivWechatPay, rlPay, root, title, tvAmount, tvTitle);
   }
   // id still holds the failing lookup, e.g. R.id.iv_qrcode, whose entry name ends the exception
   // message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
