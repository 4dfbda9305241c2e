/*
 * Wraps the order-detail layout so callers get typed references to its views in one object instead
 * of repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or hands an already-inflated view straight to bind. bind
 * resolves every required view at or under the given root and fails fast with the name of the
 * first one it cannot find. Otherwise it passes all of them to the private constructor. The
 * resulting fields never change after construction, and getRoot hands back the layout's outer
 * LinearLayout.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailAccessoryListView;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityOrderDetailBinding implements ViewBinding {
 /**
  * The outer view of the layout, cast to LinearLayout in bind and exposed through getRoot, whose
  * return type narrows the ViewBinding contract to LinearLayout.
  */
 private final LinearLayout rootView;

 /**
  * Each public field below holds a view found by bind; none can be null, because bind throws
  * before construction if any lookup fails.
  */
 public final Button btnBottom;

 public final Button btnCopyOrderNum;

 public final Button btnCopyPlateNumber;

 public final CommonDetailAccessoryListView cdalvAccessory;

 public final CommonDetailTextView cdtvBeginTime;

 public final CommonDetailTextView cdtvBusinessManager;

 public final CommonDetailTextView cdtvCustomerName;

 public final CommonDetailTextView cdtvCustomerTel;

 public final CommonDetailTextView cdtvCustomerType;

 public final CommonDetailTextView cdtvEndTime;

 public final CommonDetailTextView cdtvMemo;

 public final CommonDetailTextView cdtvModelName;

 public final CommonDetailTextView cdtvPlateNumber;

 public final RecyclerView listOrderOperate;

 public final RelativeLayout llBottom;

 public final CommonTitleBar title;

 public final TextView tvOrderNum;

 public final TextView tvStatus;

 public final TextView tvTagDeliveryNot;

 public final TextView tvTagDeliveryYes;

 public final TextView tvTagPay;

 public final TextView tvTagRantType;

 /**
  * Private, so bind is the only path to an instance; arguments arrive in the order bind looks them
  * up and are stored unchanged.
  */
 private ActivityOrderDetailBinding(LinearLayout rootView, Button btnBottom,
     Button btnCopyOrderNum, Button btnCopyPlateNumber, CommonDetailAccessoryListView cdalvAccessory,
     CommonDetailTextView cdtvBeginTime, CommonDetailTextView cdtvBusinessManager,
     CommonDetailTextView cdtvCustomerName, CommonDetailTextView cdtvCustomerTel,
     CommonDetailTextView cdtvCustomerType, CommonDetailTextView cdtvEndTime,
     CommonDetailTextView cdtvMemo, CommonDetailTextView cdtvModelName,
     CommonDetailTextView cdtvPlateNumber, RecyclerView listOrderOperate,
     RelativeLayout llBottom, CommonTitleBar title, TextView tvOrderNum, TextView tvStatus,
     TextView tvTagDeliveryNot, TextView tvTagDeliveryYes, TextView tvTagPay,
     TextView tvTagRantType) {
   this.rootView = rootView;
   this.btnBottom = btnBottom;
   this.btnCopyOrderNum = btnCopyOrderNum;
   this.btnCopyPlateNumber = btnCopyPlateNumber;
   this.cdalvAccessory = cdalvAccessory;
   this.cdtvBeginTime = cdtvBeginTime;
   this.cdtvBusinessManager = cdtvBusinessManager;
   this.cdtvCustomerName = cdtvCustomerName;
   this.cdtvCustomerTel = cdtvCustomerTel;
   this.cdtvCustomerType = cdtvCustomerType;
   this.cdtvEndTime = cdtvEndTime;
   this.cdtvMemo = cdtvMemo;
   this.cdtvModelName = cdtvModelName;
   this.cdtvPlateNumber = cdtvPlateNumber;
   this.listOrderOperate = listOrderOperate;
   this.llBottom = llBottom;
   this.title = title;
   this.tvOrderNum = tvOrderNum;
   this.tvStatus = tvStatus;
   this.tvTagDeliveryNot = tvTagDeliveryNot;
   this.tvTagDeliveryYes = tvTagDeliveryYes;
   this.tvTagPay = tvTagPay;
   this.tvTagRantType = tvTagRantType;
 }

 @Override
 public LinearLayout getRoot() {
   return rootView;
 }

 /**
  * Passes a null parent and no attachment, so the root is inflated without layout parameters from
  * a parent and the caller must place it in a container itself.
  */
 public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
   // Always inflates with attachToRoot false and attaches by hand below, so the returned view is
   // the layout's own root rather than the parent, which is what bind needs to search and cast.
   View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
   // With attachToParent true the parent must be non-null; a null parent here fails with a
   // NullPointerException from addView before bind runs.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 /**
  * Accepts either freshly inflated or existing views; the root must be a LinearLayout and every
  * listed id must be found by findViewById on it.
  */
 public static ActivityOrderDetailBinding bind(View rootView) {
   // Each lookup records its id so the failure message can name the missing view.
   int id;
   // Any null lookup breaks out of this labeled block with id still holding the failing resource
   // id; reaching the end returns the binding, so the code after the block runs only on failure.
   // Order matters: if both tv_status and tv_tag_pay are missing, tv_status is checked first and
   // is the one reported.
   missingId: {
     id = R.id.btn_bottom;
     Button btnBottom = rootView.findViewById(id);
     if (btnBottom == null) {
       break missingId;
     }

     id = R.id.btn_copy_order_num;
     Button btnCopyOrderNum = rootView.findViewById(id);
     if (btnCopyOrderNum == null) {
       break missingId;
     }

     id = R.id.btn_copy_plate_number;
     Button btnCopyPlateNumber = rootView.findViewById(id);
     if (btnCopyPlateNumber == null) {
       break missingId;
     }

     id = R.id.cdalv_accessory;
     CommonDetailAccessoryListView cdalvAccessory = rootView.findViewById(id);
     if (cdalvAccessory == null) {
       break missingId;
     }

     id = R.id.cdtv_begin_time;
     CommonDetailTextView cdtvBeginTime = rootView.findViewById(id);
     if (cdtvBeginTime == null) {
       break missingId;
     }

     id = R.id.cdtv_business_manager;
     CommonDetailTextView cdtvBusinessManager = rootView.findViewById(id);
     if (cdtvBusinessManager == null) {
       break missingId;
     }

     id = R.id.cdtv_customer_name;
     CommonDetailTextView cdtvCustomerName = rootView.findViewById(id);
     if (cdtvCustomerName == null) {
       break missingId;
     }

     id = R.id.cdtv_customer_tel;
     CommonDetailTextView cdtvCustomerTel = rootView.findViewById(id);
     if (cdtvCustomerTel == null) {
       break missingId;
     }

     id = R.id.cdtv_customer_type;
     CommonDetailTextView cdtvCustomerType = rootView.findViewById(id);
     if (cdtvCustomerType == null) {
       break missingId;
     }

     id = R.id.cdtv_end_time;
     CommonDetailTextView cdtvEndTime = rootView.findViewById(id);
     if (cdtvEndTime == null) {
       break missingId;
     }

     id = R.id.cdtv_memo;
     CommonDetailTextView cdtvMemo = rootView.findViewById(id);
     if (cdtvMemo == null) {
       break missingId;
     }

     id = R.id.cdtv_model_name;
     CommonDetailTextView cdtvModelName = rootView.findViewById(id);
     if (cdtvModelName == null) {
       break missingId;
     }

     id = R.id.cdtv_plate_number;
     CommonDetailTextView cdtvPlateNumber = rootView.findViewById(id);
     if (cdtvPlateNumber == null) {
       break missingId;
     }

     id = R.id.list_order_operate;
     RecyclerView listOrderOperate = rootView.findViewById(id);
     if (listOrderOperate == null) {
       break missingId;
     }

     id = R.id.ll_bottom;
     RelativeLayout llBottom = rootView.findViewById(id);
     if (llBottom == null) {
       break missingId;
     }

     id = R.id.title;
     CommonTitleBar title = rootView.findViewById(id);
     if (title == null) {
       break missingId;
     }

     id = R.id.tv_order_num;
     TextView tvOrderNum = rootView.findViewById(id);
     if (tvOrderNum == null) {
       break missingId;
     }

     id = R.id.tv_status;
     TextView tvStatus = rootView.findViewById(id);
     if (tvStatus == null) {
       break missingId;
     }

     id = R.id.tv_tag_delivery_not;
     TextView tvTagDeliveryNot = rootView.findViewById(id);
     if (tvTagDeliveryNot == null) {
       break missingId;
     }

     id = R.id.tv_tag_delivery_yes;
     TextView tvTagDeliveryYes = rootView.findViewById(id);
     if (tvTagDeliveryYes == null) {
       break missingId;
     }

     id = R.id.tv_tag_pay;
     TextView tvTagPay = rootView.findViewById(id);
     if (tvTagPay == null) {
       break missingId;
     }

     id = R.id.tv_tag_rant_type;
     TextView tvTagRantType = rootView.findViewById(id);
     if (tvTagRantType == null) {
       break missingId;
     }

     // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
     // when every child view was found.
     return new ActivityOrderDetailBinding((LinearLayout) rootView, btnBottom, btnCopyOrderNum,
         btnCopyPlateNumber, cdalvAccessory, cdtvBeginTime, cdtvBusinessManager, cdtvCustomerName,
         cdtvCustomerTel, cdtvCustomerType, cdtvEndTime, cdtvMemo, cdtvModelName,
         cdtvPlateNumber, listOrderOperate, llBottom, title, tvOrderNum, tvStatus,
         tvTagDeliveryNot, tvTagDeliveryYes, tvTagPay, tvTagRantType);
   }
   // getResourceName turns the numeric id into a name of the form package:type/entry, so a missing
   // tv_order_num yields a message ending in ":id/tv_order_num"; throwing instead of returning
   // null means callers never hold a half-filled binding.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
