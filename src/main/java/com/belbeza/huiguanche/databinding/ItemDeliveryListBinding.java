/*
 * Holds the eight child views of an item_delivery_list row: a button, a nested RelativeLayout and
 * six text views under a RelativeLayout root. inflate creates the view hierarchy, optionally adds
 * it to a parent, and passes it to bind. bind looks up each id in the order listed and stops at
 * the first one that is absent. The constructor is private, so a binding is only obtained through
 * bind and therefore always has every field non-null.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemDeliveryListBinding implements ViewBinding {
  /**
   * The outer container returned by getRoot. It is distinct from rlDelivery, which is a child
   * found by id.
   */
  private final RelativeLayout rootView;

  public final Button btnDelivery;

  /**
   * A RelativeLayout nested inside the root. findViewById searches the root and its descendants,
   * so it is resolved like any text view.
   */
  public final RelativeLayout rlDelivery;

  public final TextView tvDeliveryNum;

  public final TextView tvDeliveryStatus;

  public final TextView tvDeliveryTime;

  public final TextView tvModelName;

  public final TextView tvOrderNum;

  public final TextView tvPlateNumber;

  private ItemDeliveryListBinding(RelativeLayout rootView, Button btnDelivery,
      RelativeLayout rlDelivery, TextView tvDeliveryNum,
      TextView tvDeliveryStatus, TextView tvDeliveryTime,
      TextView tvModelName, TextView tvOrderNum,
      TextView tvPlateNumber) {
    this.rootView = rootView;
    this.btnDelivery = btnDelivery;
    this.rlDelivery = rlDelivery;
    this.tvDeliveryNum = tvDeliveryNum;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvModelName = tvModelName;
    this.tvOrderNum = tvOrderNum;
    this.tvPlateNumber = tvPlateNumber;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDeliveryListBinding inflate(LayoutInflater inflater) {
    // Shortcut for callers with no container: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  public static ItemDeliveryListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the same root goes to bind whether or not it was added. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_delivery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id the error reports. If both btn_delivery and tv_order_num are
   * missing, only btn_delivery is named, because the block exits at the first failure.
   */
  public static ItemDeliveryListBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_delivery;
      Button btnDelivery = rootView.findViewById(id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.rl_delivery;
      // The type is taken from the declared variable, so a view with this id that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      RelativeLayout rlDelivery = rootView.findViewById(id);
      if (rlDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_num;
      TextView tvDeliveryNum = rootView.findViewById(id);
      if (tvDeliveryNum == null) {
        break missingId;
      }

      id = R.id.tv_delivery_status;
      TextView tvDeliveryStatus = rootView.findViewById(id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      return new ItemDeliveryListBinding((RelativeLayout) rootView, btnDelivery, rlDelivery,
          tvDeliveryNum, tvDeliveryStatus, tvDeliveryTime, tvModelName, tvOrderNum,
          tvPlateNumber);
    }
    // getResourceName maps the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
