/*
 * Creates typed access to the four text views in an item_obvolin_select_list row. inflate handles
 * creation and optional attachment, then delegates to bind. bind returns a binding only if all
 * four ids are found; the first one missing is reported in a NullPointerException.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

/**
 * Binding for item_obvolin_select_list: plate number, car type, status and VIN text views under a
 * LinearLayout root.
 */
public final class ItemObvolinSelectListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the inflated root to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView tvCarPlateNumber;

  public final TextView tvCarType;

  public final TextView tvStatus;

  public final TextView tvVin;

  private ItemObvolinSelectListBinding(LinearLayout rootView,
      TextView tvCarPlateNumber, TextView tvCarType, TextView tvStatus,
      TextView tvVin) {
    this.rootView = rootView;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarType = tvCarType;
    this.tvStatus = tvStatus;
    this.tvVin = tvVin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemObvolinSelectListBinding inflate(LayoutInflater inflater) {
    // Shortcut overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ItemObvolinSelectListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens below only if requested, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_obvolin_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go plate number, car type, status, VIN. If tv_car_type and tv_vin are both missing,
   * only tv_car_type is reported.
   */
  public static ItemObvolinSelectListBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = rootView.findViewById(id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      return new ItemObvolinSelectListBinding((LinearLayout) rootView, tvCarPlateNumber,
          tvCarType, tvStatus, tvVin);
    }
    // getResourceName turns the int id still held from the failed lookup into a package:type/entry
    // string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
