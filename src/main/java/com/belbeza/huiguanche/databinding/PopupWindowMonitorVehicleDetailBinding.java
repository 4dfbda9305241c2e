/*
 * Gives typed access to eighteen child views of the popup_window_monitor_vehicle_detail layout:
 * thirteen TextViews, one Button, three layouts and a plain View. Callers either inflate the
 * layout with one of the two inflate overloads or bind a root they already have. Both paths end in
 * bind, which finds every child by id in the order the fields are declared. Any absent child stops
 * construction with a NullPointerException that names it. A binding that is returned therefore
 * holds all nineteen references, root included, and none of them is null.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class PopupWindowMonitorVehicleDetailBinding implements ViewBinding {
  /**
   * Root of the layout. bind only casts it and never looks it up by id, so its type, not its id,
   * is what must match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blank;

  @NonNull
  public final Button btnNavigation;

  /**
   * Declared as RelativeLayout here, although other popup bindings bind the same ll_bottom id as
   * LinearLayout. The type is fixed per layout, so changing this view's tag means changing this
   * field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarSpeed;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvLastOnline;

  @NonNull
  public final TextView tvLocationType;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvReturnCarTime;

  @NonNull
  public final TextView tvTotalMileage;

  @NonNull
  public final TextView tvVinNumber;

  /**
   * Takes views that bind has already checked, in the same order bind finds them. It does no
   * checks itself, so bind is the only way in that guarantees non-null fields.
   */
  private PopupWindowMonitorVehicleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View blank, @NonNull Button btnNavigation, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llSale, @NonNull TextView tvAddress,
      @NonNull TextView tvBattery, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvCarSpeed, @NonNull TextView tvCarType, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvLastOnline,
      @NonNull TextView tvLocationType, @NonNull TextView tvMileage,
      @NonNull TextView tvReturnCarTime, @NonNull TextView tvTotalMileage,
      @NonNull TextView tvVinNumber) {
    this.rootView = rootView;
    this.blank = blank;
    this.btnNavigation = btnNavigation;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.llSale = llSale;
    this.tvAddress = tvAddress;
    this.tvBattery = tvBattery;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarSpeed = tvCarSpeed;
    this.tvCarType = tvCarType;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvLastOnline = tvLastOnline;
    this.tvLocationType = tvLocationType;
    this.tvMileage = tvMileage;
    this.tvReturnCarTime = tvReturnCarTime;
    this.tvTotalMileage = tvTotalMileage;
    this.tvVinNumber = tvVinNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowMonitorVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without layout parameters from one. The caller must add
    // getRoot to a hierarchy or to a popup itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowMonitorVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The root is inflated against parent only for
    // its layout parameters and is attached below, which throws if parent is null.
    View root = inflater.inflate(R.layout.popup_window_monitor_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowMonitorVehicleDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id in "id".
    int id;
    // Each step stores the id first and then looks the view up. When a lookup yields null, the
    // break leaves id pointing at exactly that view. When all eighteen are present, the return
    // inside the block runs and the code after the block never executes.
    missingId: {
      id = R.id.blank;
      View blank = rootView.findViewById(R.id.blank);
      if (blank == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      Button btnNavigation = rootView.findViewById(R.id.btn_navigation);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // findViewById returns whatever type the assignment asks for. A view under ll_bottom that is
      // not a RelativeLayout throws ClassCastException here, not a missing-id message.
      RelativeLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(R.id.ll_detail);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      LinearLayout llSale = rootView.findViewById(R.id.ll_sale);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = rootView.findViewById(R.id.tv_battery);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = rootView.findViewById(R.id.tv_car_plate_number);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_speed;
      TextView tvCarSpeed = rootView.findViewById(R.id.tv_car_speed);
      if (tvCarSpeed == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(R.id.tv_car_type);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(R.id.tv_customer_name);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = rootView.findViewById(R.id.tv_delivery_time);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_last_online;
      TextView tvLastOnline = rootView.findViewById(R.id.tv_last_online);
      if (tvLastOnline == null) {
        break missingId;
      }

      id = R.id.tv_location_type;
      TextView tvLocationType = rootView.findViewById(R.id.tv_location_type);
      if (tvLocationType == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = rootView.findViewById(R.id.tv_mileage);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_return_car_time;
      TextView tvReturnCarTime = rootView.findViewById(R.id.tv_return_car_time);
      if (tvReturnCarTime == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage;
      TextView tvTotalMileage = rootView.findViewById(R.id.tv_total_mileage);
      if (tvTotalMileage == null) {
        break missingId;
      }

      id = R.id.tv_vin_number;
      TextView tvVinNumber = rootView.findViewById(R.id.tv_vin_number);
      if (tvVinNumber == null) {
        break missingId;
      }

      return new PopupWindowMonitorVehicleDetailBinding((LinearLayout) rootView, blank,
          btnNavigation, llBottom, llDetail, llSale, tvAddress, tvBattery, tvCarPlateNumber,
          tvCarSpeed, tvCarType, tvCustomerName, tvDeliveryTime, tvLastOnline, tvLocationType,
          tvMileage, tvReturnCarTime, tvTotalMileage, tvVinNumber);
    }
    // Example: a layout that lacks tv_mileage but has every view before it passes the first
    // fourteen checks and breaks at the fifteenth. The message then names tv_mileage, even if
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
