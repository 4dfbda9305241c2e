/*
 * Gives typed access to the six TextViews of the item_vehicle_detail_repair_list layout under its
 * LinearLayout root. Both inflate overloads end in bind, which fetches each view by id, checks it
 * for null, and only then builds the binding. Every public field of a returned object is therefore
 * set. A missing view makes bind throw a NullPointerException naming that view.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemVehicleDetailRepairListBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, which runs after all six lookups; a root of another type throws
   * ClassCastException there.
   */
  private final LinearLayout rootView;

  public final TextView tvApproachDate;

  public final TextView tvCarMaintenanceDate;

  public final TextView tvCarMaintenanceProject;

  public final TextView tvPlateNumber;

  public final TextView tvSettleChannel;

  public final TextView tvStatus;

  private ItemVehicleDetailRepairListBinding(LinearLayout rootView, TextView tvApproachDate,
      TextView tvCarMaintenanceDate, TextView tvCarMaintenanceProject, TextView tvPlateNumber,
      TextView tvSettleChannel, TextView tvStatus) {
    this.rootView = rootView;
    this.tvApproachDate = tvApproachDate;
    this.tvCarMaintenanceDate = tvCarMaintenanceDate;
    this.tvCarMaintenanceProject = tvCarMaintenanceProject;
    this.tvPlateNumber = tvPlateNumber;
    this.tvSettleChannel = tvSettleChannel;
    this.tvStatus = tvStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVehicleDetailRepairListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVehicleDetailRepairListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing true here would make the inflater return parent, and bind would then search parent
    // instead of the item. The view is therefore attached by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_vehicle_detail_repair_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVehicleDetailRepairListBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are missing, the first of them here decides
      // the message. For example, with tv_approach_date and tv_status both absent, only
      // tv_approach_date is named.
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

      id = R.id.tv_car_maintenance_project;
      TextView tvCarMaintenanceProject = rootView.findViewById(id);
      if (tvCarMaintenanceProject == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_settle_channel;
      TextView tvSettleChannel = rootView.findViewById(id);
      if (tvSettleChannel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemVehicleDetailRepairListBinding((LinearLayout) rootView, tvApproachDate,
          tvCarMaintenanceDate, tvCarMaintenanceProject, tvPlateNumber, tvSettleChannel, tvStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
