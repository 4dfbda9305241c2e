/*
 * Gives typed access to two CommonDetailTextViews and a TextView of the
 * item_vehicle_detail_working_list layout, rooted in a LinearLayout. inflate builds the tree, and
 * bind fetches the three views by id, throwing a NullPointerException that names the first one
 * absent. A returned binding always has all three fields set.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailTextView;

public final class ItemVehicleDetailWorkingListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CommonDetailTextView cdtvCurrentMiles;

  public final CommonDetailTextView cdtvDayMileage;

  public final TextView tvDate;

  private ItemVehicleDetailWorkingListBinding(LinearLayout rootView,
      CommonDetailTextView cdtvCurrentMiles, CommonDetailTextView cdtvDayMileage, TextView tvDate) {
    this.rootView = rootView;
    this.cdtvCurrentMiles = cdtvCurrentMiles;
    this.cdtvDayMileage = cdtvDayMileage;
    this.tvDate = tvDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVehicleDetailWorkingListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVehicleDetailWorkingListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, since it would then return parent instead of the item
    // root. Attaching is done by addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_vehicle_detail_working_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVehicleDetailWorkingListBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cdtv_current_miles;
      CommonDetailTextView cdtvCurrentMiles = rootView.findViewById(id);
      if (cdtvCurrentMiles == null) {
        break missingId;
      }

      // Example: when only cdtv_day_mileage is absent, the first lookup passes, this one returns
      // null, and the message names cdtv_day_mileage.
      id = R.id.cdtv_day_mileage;
      CommonDetailTextView cdtvDayMileage = rootView.findViewById(id);
      if (cdtvDayMileage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemVehicleDetailWorkingListBinding((LinearLayout) rootView, cdtvCurrentMiles,
          cdtvDayMileage, tvDate);
    }
    // getResourceName maps the numeric id back to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
