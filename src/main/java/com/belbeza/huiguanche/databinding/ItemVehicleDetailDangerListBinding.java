/*
 * Binds the item_vehicle_detail_danger_list layout, a LinearLayout with ten text views, to public
 * final fields for code that fills one row per record. inflate inflates the layout without letting
 * the inflater attach it, optionally adds it to the parent itself, and hands the layout root to
 * bind. bind resolves the ten IDs one by one in a fixed order; the private constructor runs only
 * after all ten succeed, so a constructed binding never holds a null field.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemVehicleDetailDangerListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvClaimDate;

  public final TextView tvClaimShouldAmount;

  public final TextView tvIsRepair;

  public final TextView tvPlateNumber;

  public final TextView tvReporter;

  public final TextView tvReporterMobile;

  public final TextView tvTagAccidentType;

  public final TextView tvTagInjuryLevel;

  public final TextView tvTagResponsibility;

  public final TextView tvTargetLossAmount;

  private ItemVehicleDetailDangerListBinding(LinearLayout rootView, TextView tvClaimDate,
      TextView tvClaimShouldAmount, TextView tvIsRepair, TextView tvPlateNumber,
      TextView tvReporter, TextView tvReporterMobile, TextView tvTagAccidentType,
      TextView tvTagInjuryLevel, TextView tvTagResponsibility, TextView tvTargetLossAmount) {
    this.rootView = rootView;
    this.tvClaimDate = tvClaimDate;
    this.tvClaimShouldAmount = tvClaimShouldAmount;
    this.tvIsRepair = tvIsRepair;
    this.tvPlateNumber = tvPlateNumber;
    this.tvReporter = tvReporter;
    this.tvReporterMobile = tvReporterMobile;
    this.tvTagAccidentType = tvTagAccidentType;
    this.tvTagInjuryLevel = tvTagInjuryLevel;
    this.tvTagResponsibility = tvTagResponsibility;
    this.tvTargetLossAmount = tvTargetLossAmount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVehicleDetailDangerListBinding inflate(LayoutInflater inflater) {
    // The parent is null here, so the root element's layout_ attributes are not converted to
    // layout params; the container that later adds getRoot() decides its size.
    return inflate(inflater, null, false);
  }

  public static ItemVehicleDetailDangerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_detail_danger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVehicleDetailDangerListBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup so that, at any break, it names the view just not found;
    // e.g. if only tv_reporter and tv_target_loss_amount are missing, four lookups succeed, the
    // fifth breaks with id equal to R.id.tv_reporter, and tv_target_loss_amount is never checked.
    missingId: {
      id = R.id.tv_claim_date;
      TextView tvClaimDate = rootView.findViewById(id);
      if (tvClaimDate == null) {
        break missingId;
      }

      id = R.id.tv_claim_should_amount;
      TextView tvClaimShouldAmount = rootView.findViewById(id);
      if (tvClaimShouldAmount == null) {
        break missingId;
      }

      id = R.id.tv_is_repair;
      TextView tvIsRepair = rootView.findViewById(id);
      if (tvIsRepair == null) {
        break missingId;
      }

      // tv_plate_number is also looked up by the order list binding; each bind searches only the
      // root it was given, so the shared ID name does not mix the two layouts.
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

      id = R.id.tv_tag_accident_type;
      TextView tvTagAccidentType = rootView.findViewById(id);
      if (tvTagAccidentType == null) {
        break missingId;
      }

      id = R.id.tv_tag_injury_level;
      TextView tvTagInjuryLevel = rootView.findViewById(id);
      if (tvTagInjuryLevel == null) {
        break missingId;
      }

      id = R.id.tv_tag_responsibility;
      TextView tvTagResponsibility = rootView.findViewById(id);
      if (tvTagResponsibility == null) {
        break missingId;
      }

      id = R.id.tv_target_loss_amount;
      TextView tvTargetLossAmount = rootView.findViewById(id);
      if (tvTargetLossAmount == null) {
        break missingId;
      }

      return new ItemVehicleDetailDangerListBinding((LinearLayout) rootView, tvClaimDate,
          tvClaimShouldAmount, tvIsRepair, tvPlateNumber, tvReporter, tvReporterMobile,
          tvTagAccidentType, tvTagInjuryLevel, tvTagResponsibility, tvTargetLossAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking one of these views must catch
    // NullPointerException, the type thrown here even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
