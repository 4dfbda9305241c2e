/*
 * Gives typed access to the seven TextViews of the item_vehicle_detail_maintain_list layout,
 * rooted in a LinearLayout. inflate builds the tree from that layout, and bind collects the views
 * by id into the private constructor. bind can also be called on a root inflated elsewhere, as
 * long as that root holds every id. Any absent id ends bind with a NullPointerException that names
 * it.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemVehicleDetailMaintainListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvApproachDate;

  public final TextView tvCarMaintenanceDate;

  public final TextView tvCarMaintenanceMile;

  public final TextView tvOverMileage;

  public final TextView tvPlateNumber;

  public final TextView tvRequireMaintenanceDate;

  public final TextView tvStatus;

  /**
   * Called only by bind once all seven lookups have returned non-null views, so no public field is
   * ever null.
   */
  private ItemVehicleDetailMaintainListBinding(LinearLayout rootView, TextView tvApproachDate,
      TextView tvCarMaintenanceDate, TextView tvCarMaintenanceMile, TextView tvOverMileage,
      TextView tvPlateNumber, TextView tvRequireMaintenanceDate, TextView tvStatus) {
    this.rootView = rootView;
    this.tvApproachDate = tvApproachDate;
    this.tvCarMaintenanceDate = tvCarMaintenanceDate;
    this.tvCarMaintenanceMile = tvCarMaintenanceMile;
    this.tvOverMileage = tvOverMileage;
    this.tvPlateNumber = tvPlateNumber;
    this.tvRequireMaintenanceDate = tvRequireMaintenanceDate;
    this.tvStatus = tvStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVehicleDetailMaintainListBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  public static ItemVehicleDetailMaintainListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, because an inflater told to attach returns parent rather
    // than the item root that bind needs.
    View root = inflater.inflate(R.layout.item_vehicle_detail_maintain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVehicleDetailMaintainListBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tv_approach_date;
      TextView tvApproachDate = rootView.findViewById(id);
      if (tvApproachDate == null) {
        break missingId;
      }

      id = R.id.tv_car_maintenance_date;
      TextView tvCarMaintenanceDate = rootView.findViewById(id);
      if (tvCarMaintenanceDate == null) {
        break missingId;
      }

      id = R.id.tv_car_maintenance_mile;
      TextView tvCarMaintenanceMile = rootView.findViewById(id);
      if (tvCarMaintenanceMile == null) {
        break missingId;
      }

      id = R.id.tv_over_mileage;
      TextView tvOverMileage = rootView.findViewById(id);
      if (tvOverMileage == null) {
        break missingId;
      }

      // If the tree holds more than one view with tv_plate_number, findViewById returns the first
      // it reaches in its search from rootView.
      id = R.id.tv_plate_number;
      TextView tvPlateNumber = rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_require_maintenance_date;
      TextView tvRequireMaintenanceDate = rootView.findViewById(id);
      if (tvRequireMaintenanceDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemVehicleDetailMaintainListBinding((LinearLayout) rootView, tvApproachDate,
          tvCarMaintenanceDate, tvCarMaintenanceMile, tvOverMileage, tvPlateNumber,
          tvRequireMaintenanceDate, tvStatus);
    }
    // Example: a layout missing tv_over_mileage gets past the first three lookups and breaks at
    // the fourth. The message is then Missing required view with ID: followed by the full resource
    // name of tv_over_mileage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
