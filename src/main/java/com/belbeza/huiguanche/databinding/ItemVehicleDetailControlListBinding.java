/*
 * Binds the item_vehicle_detail_control_list layout to final fields: four CommonDetailTextView
 * rows and two text views under a LinearLayout root. inflate builds the tree with the attach step
 * done by hand and passes the layout's own root to bind. bind resolves the six children in
 * declaration order, stopping at the first absent one, and the constructor, reachable only from
 * bind, stores them so getRoot and the fields are ready together.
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

public final class ItemVehicleDetailControlListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CommonDetailTextView cdtvDate;

  public final CommonDetailTextView cdtvMemo;

  public final CommonDetailTextView cdtvOperator;

  public final CommonDetailTextView cdtvReason;

  public final TextView tvControlType;

  public final TextView tvStatus;

  private ItemVehicleDetailControlListBinding(LinearLayout rootView,
      CommonDetailTextView cdtvDate, CommonDetailTextView cdtvMemo,
      CommonDetailTextView cdtvOperator, CommonDetailTextView cdtvReason, TextView tvControlType,
      TextView tvStatus) {
    this.rootView = rootView;
    this.cdtvDate = cdtvDate;
    this.cdtvMemo = cdtvMemo;
    this.cdtvOperator = cdtvOperator;
    this.cdtvReason = cdtvReason;
    this.tvControlType = tvControlType;
    this.tvStatus = tvStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVehicleDetailControlListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVehicleDetailControlListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adding to the parent happens before bind runs, so when bind throws for a missing child the
    // view has already been added to parent.
    View root = inflater.inflate(R.layout.item_vehicle_detail_control_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVehicleDetailControlListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cdtv_date;
      CommonDetailTextView cdtvDate = rootView.findViewById(id);
      if (cdtvDate == null) {
        break missingId;
      }

      // The receivable list layout uses the same ID name for its memo row; that does not clash
      // because the lookup searches only this root and its descendants.
      id = R.id.cdtv_memo;
      CommonDetailTextView cdtvMemo = rootView.findViewById(id);
      if (cdtvMemo == null) {
        break missingId;
      }

      id = R.id.cdtv_operator;
      CommonDetailTextView cdtvOperator = rootView.findViewById(id);
      if (cdtvOperator == null) {
        break missingId;
      }

      id = R.id.cdtv_reason;
      CommonDetailTextView cdtvReason = rootView.findViewById(id);
      if (cdtvReason == null) {
        break missingId;
      }

      id = R.id.tv_control_type;
      TextView tvControlType = rootView.findViewById(id);
      if (tvControlType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemVehicleDetailControlListBinding((LinearLayout) rootView, cdtvDate, cdtvMemo,
          cdtvOperator, cdtvReason, tvControlType, tvStatus);
    }
    // The success path returns from inside the block, so this line runs only after a break, never
    // for a complete layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
