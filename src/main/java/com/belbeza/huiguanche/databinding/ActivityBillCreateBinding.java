/*
 * Binds R.layout.activity_bill_create: nine direct child views plus one included section,
 * select_vehicle_by_order, which is wrapped in its own LayoutSelectVehicleByOrderBinding. inflate
 * creates the tree and hands it to bind. bind looks up the ten ids in order and builds the nested
 * binding as soon as its view is found. It calls the private constructor only when every step
 * succeeds. A failed lookup throws NullPointerException with the first missing id's resource name.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.component.CommonSelectUploadAccessoryView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityBillCreateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnBottom;

  public final CommonEditClickView cecvCustomer;

  public final CommonEditClickView cecvPayEndDate;

  public final CommonEditClickView cecvReceivablesType;

  public final CommonEditTextView cetvBillAmount;

  public final CommonEditTextView cetvMemo;

  public final CommonSelectUploadAccessoryView csuavAccessory;

  public final RelativeLayout rlBottom;

  /**
   * Holds a binding object, not a View; that section's views are reached through this binding.
   */
  public final LayoutSelectVehicleByOrderBinding selectVehicleByOrder;

  public final CommonTitleBar title;

  private ActivityBillCreateBinding(LinearLayout rootView, Button btnBottom,
      CommonEditClickView cecvCustomer, CommonEditClickView cecvPayEndDate,
      CommonEditClickView cecvReceivablesType, CommonEditTextView cetvBillAmount,
      CommonEditTextView cetvMemo, CommonSelectUploadAccessoryView csuavAccessory,
      RelativeLayout rlBottom, LayoutSelectVehicleByOrderBinding selectVehicleByOrder,
      CommonTitleBar title) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.cecvCustomer = cecvCustomer;
    this.cecvPayEndDate = cecvPayEndDate;
    this.cecvReceivablesType = cecvReceivablesType;
    this.cetvBillAmount = cetvBillAmount;
    this.cetvMemo = cetvMemo;
    this.csuavAccessory = csuavAccessory;
    this.rlBottom = rlBottom;
    this.selectVehicleByOrder = selectVehicleByOrder;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given parent layout params.
   */
  public static ActivityBillCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBillCreateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_create, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added after inflation, so
    // the value passed to bind is the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBillCreateBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.cecv_customer;
      CommonEditClickView cecvCustomer = rootView.findViewById(id);
      if (cecvCustomer == null) {
        break missingId;
      }

      id = R.id.cecv_pay_end_date;
      CommonEditClickView cecvPayEndDate = rootView.findViewById(id);
      if (cecvPayEndDate == null) {
        break missingId;
      }

      id = R.id.cecv_receivables_type;
      CommonEditClickView cecvReceivablesType = rootView.findViewById(id);
      if (cecvReceivablesType == null) {
        break missingId;
      }

      id = R.id.cetv_bill_amount;
      CommonEditTextView cetvBillAmount = rootView.findViewById(id);
      if (cetvBillAmount == null) {
        break missingId;
      }

      id = R.id.cetv_memo;
      CommonEditTextView cetvMemo = rootView.findViewById(id);
      if (cetvMemo == null) {
        break missingId;
      }

      id = R.id.csuav_accessory;
      CommonSelectUploadAccessoryView csuavAccessory = rootView.findViewById(id);
      if (csuavAccessory == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.select_vehicle_by_order;
      // Kept as a plain View; only the nested binding below takes it further.
      View selectVehicleByOrder = rootView.findViewById(id);
      if (selectVehicleByOrder == null) {
        break missingId;
      }
      // Runs before title is looked up. If the nested bind throws, that exception propagates out
      // of this method instead of the missing-id message, and title is never checked.
      LayoutSelectVehicleByOrderBinding binding_selectVehicleByOrder = LayoutSelectVehicleByOrderBinding.bind(selectVehicleByOrder);

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments share a type
      // (three CommonEditClickView, two CommonEditTextView), so a swap would still compile but
      // bind the wrong views.
      return new ActivityBillCreateBinding((LinearLayout) rootView, btnBottom, cecvCustomer,
          cecvPayEndDate, cecvReceivablesType, cetvBillAmount, cetvMemo, csuavAccessory, rlBottom,
          binding_selectVehicleByOrder, title);
    }
    // Example: if only title is missing, all earlier lookups and the nested bind run, then id is
    // R.id.title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
