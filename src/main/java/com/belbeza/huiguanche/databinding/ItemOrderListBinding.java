/*
 * Binds the seven text views of the item_order_list layout to final fields, for code that fills an
 * order row. inflate creates the tree and hands it to bind, which resolves every child by ID in a
 * fixed order and either builds the binding or throws naming the first absent ID; getRoot returns
 * the RelativeLayout that bind cast the root to.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemOrderListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvOrderCustomer;

  public final TextView tvOrderNum;

  public final TextView tvOrderStatus;

  public final TextView tvOrderTime;

  public final TextView tvPlateNumber;

  public final TextView tvTagPay;

  public final TextView tvTagRantType;

  private ItemOrderListBinding(RelativeLayout rootView, TextView tvOrderCustomer,
      TextView tvOrderNum, TextView tvOrderStatus, TextView tvOrderTime, TextView tvPlateNumber,
      TextView tvTagPay, TextView tvTagRantType) {
    this.rootView = rootView;
    this.tvOrderCustomer = tvOrderCustomer;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPlateNumber = tvPlateNumber;
    this.tvTagPay = tvTagPay;
    this.tvTagRantType = tvTagRantType;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemOrderListBinding inflate(LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes are not turned into layout params,
    // so the container that later adds getRoot() decides its size.
    return inflate(inflater, null, false);
  }

  public static ItemOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderListBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; e.g. if tv_order_status is absent, the first two lookups
    // succeed, the third breaks out, and the message names tv_order_status even if later IDs are
    // missing too.
    missingId: {
      id = R.id.tv_order_customer;
      TextView tvOrderCustomer = rootView.findViewById(id);
      if (tvOrderCustomer == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = rootView.findViewById(id);
      if (tvPlateNumber == null) {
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

      // The cast requires the layout's own root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than at getRoot.
      return new ItemOrderListBinding((RelativeLayout) rootView, tvOrderCustomer, tvOrderNum,
          tvOrderStatus, tvOrderTime, tvPlateNumber, tvTagPay, tvTagRantType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
