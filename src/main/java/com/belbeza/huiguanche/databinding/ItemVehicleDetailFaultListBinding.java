/*
 * Gives typed access to the eight TextViews of the item_vehicle_detail_fault_list layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each view by id in a fixed order and passes them to the private constructor. A
 * missing view stops bind with a NullPointerException naming it, so a binding exists only when
 * every field could be filled.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemVehicleDetailFaultListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvClaimDate;

  public final TextView tvDealType;

  public final TextView tvManagerUserName;

  public final TextView tvPlateNumber;

  public final TextView tvReporter;

  public final TextView tvReporterMobile;

  public final TextView tvStatus;

  public final TextView tvTagAccidentType;

  /**
   * Reached only from bind, after each view was checked for null, so every public field is
   * non-null and fixed for the binding's lifetime.
   */
  private ItemVehicleDetailFaultListBinding(LinearLayout rootView, TextView tvClaimDate,
      TextView tvDealType, TextView tvManagerUserName, TextView tvPlateNumber, TextView tvReporter,
      TextView tvReporterMobile, TextView tvStatus, TextView tvTagAccidentType) {
    this.rootView = rootView;
    this.tvClaimDate = tvClaimDate;
    this.tvDealType = tvDealType;
    this.tvManagerUserName = tvManagerUserName;
    this.tvPlateNumber = tvPlateNumber;
    this.tvReporter = tvReporter;
    this.tvReporterMobile = tvReporterMobile;
    this.tvStatus = tvStatus;
    this.tvTagAccidentType = tvTagAccidentType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVehicleDetailFaultListBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemVehicleDetailFaultListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: with true the inflater returns parent instead of the
    // new root, and bind would search the wrong view. parent still supplies LayoutParams, and must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_detail_fault_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVehicleDetailFaultListBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tv_claim_date;
      TextView tvClaimDate = rootView.findViewById(id);
      if (tvClaimDate == null) {
        break missingId;
      }

      id = R.id.tv_deal_type;
      // Example: if the layout lacks tv_deal_type, the previous lookup succeeds and this one
      // returns null. The exception message then ends in that view's full resource name, in the
      // form package:id/tv_deal_type.
      TextView tvDealType = rootView.findViewById(id);
      if (tvDealType == null) {
        break missingId;
      }

      id = R.id.tv_manager_user_name;
      TextView tvManagerUserName = rootView.findViewById(id);
      if (tvManagerUserName == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_reporter;
      TextView tvReporter = rootView.findViewById(id);
      if (tvReporter == null) {
        break missingId;
      }

      id = R.id.tv_reporter_mobile;
      TextView tvReporterMobile = rootView.findViewById(id);
      if (tvReporterMobile == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag_accident_type;
      TextView tvTagAccidentType = rootView.findViewById(id);
      if (tvTagAccidentType == null) {
        break missingId;
      }

      return new ItemVehicleDetailFaultListBinding((LinearLayout) rootView, tvClaimDate, tvDealType,
          tvManagerUserName, tvPlateNumber, tvReporter, tvReporterMobile, tvStatus,
          tvTagAccidentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
