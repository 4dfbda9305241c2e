/*
 * Wraps an inflated layout_vehicle_info_by_order view tree in one object whose public fields hold
 * its customer, model, order and plate views, so callers can read them without repeated lookups.
 * Either inflate overload builds the tree and passes its root to bind. bind finds each required
 * child, stops with an exception at the first one that is absent, and hands the found views to the
 * private constructor. bind can also be called directly on a tree that was inflated elsewhere, as
 * long as that tree's root is a LinearLayout.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailTextView;

public final class LayoutVehicleInfoByOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonDetailTextView cdtvCustomerName;

  @NonNull
  public final CommonDetailTextView cdtvCustomerTel;

  @NonNull
  public final CommonDetailTextView cdtvModelName;

  @NonNull
  public final CommonDetailTextView cdtvOrderEndDate;

  @NonNull
  public final CommonDetailTextView cdtvOrderNo;

  /**
   * This is the same object as rootView. bind casts the root instead of looking up a child, so no
   * missing-id check covers this field.
   */
  @NonNull
  public final LinearLayout llVehicleInfoByOrder;

  @NonNull
  public final TextView tvPlateNumber;

  private LayoutVehicleInfoByOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CommonDetailTextView cdtvCustomerName, @NonNull CommonDetailTextView cdtvCustomerTel,
      @NonNull CommonDetailTextView cdtvModelName, @NonNull CommonDetailTextView cdtvOrderEndDate,
      @NonNull CommonDetailTextView cdtvOrderNo, @NonNull LinearLayout llVehicleInfoByOrder,
      @NonNull TextView tvPlateNumber) {
    this.rootView = rootView;
    this.cdtvCustomerName = cdtvCustomerName;
    this.cdtvCustomerTel = cdtvCustomerTel;
    this.cdtvModelName = cdtvModelName;
    this.cdtvOrderEndDate = cdtvOrderEndDate;
    this.cdtvOrderNo = cdtvOrderNo;
    this.llVehicleInfoByOrder = llVehicleInfoByOrder;
    this.tvPlateNumber = tvPlateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleInfoByOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleInfoByOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view. Attaching is then done here only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vehicle_info_by_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleInfoByOrderBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each step sets id before its search, so a break leaves id on the view that failed. The
    // searches run in alphabetical order of id. If both cdtv_customer_tel and tv_plate_number are
    // absent, the message names cdtv_customer_tel.
    missingId: {
      id = R.id.cdtv_customer_name;
      CommonDetailTextView cdtvCustomerName = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvCustomerName == null) {
        break missingId;
      }

      id = R.id.cdtv_customer_tel;
      CommonDetailTextView cdtvCustomerTel = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvCustomerTel == null) {
        break missingId;
      }

      id = R.id.cdtv_model_name;
      CommonDetailTextView cdtvModelName = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvModelName == null) {
        break missingId;
      }

      id = R.id.cdtv_order_end_date;
      CommonDetailTextView cdtvOrderEndDate = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvOrderEndDate == null) {
        break missingId;
      }

      id = R.id.cdtv_order_no;
      CommonDetailTextView cdtvOrderNo = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvOrderNo == null) {
        break missingId;
      }

      // Taking the root itself avoids a lookup that the root's own id would otherwise need.
      LinearLayout llVehicleInfoByOrder = (LinearLayout) rootView;

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = (TextView) rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here, not the
      // missing-view exception.
      return new LayoutVehicleInfoByOrderBinding((LinearLayout) rootView, cdtvCustomerName,
          cdtvCustomerTel, cdtvModelName, cdtvOrderEndDate, cdtvOrderNo, llVehicleInfoByOrder,
          tvPlateNumber);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
