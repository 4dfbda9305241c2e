/*
 * Gives typed access to the views of the item_vehicle_detail_review_list layout, all under a
 * LinearLayout root. These are one CommonDetailAccessoryListView, four CommonDetailTextViews, a
 * RelativeLayout and two TextViews. The inflate overloads build that tree and pass the root to
 * bind, which resolves each id in turn and constructs the binding once all eight are found. The
 * first view not found stops bind with a NullPointerException naming it, so a built binding never
 * holds a null field.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailAccessoryListView;
import com.belbeza.huiguanche.component.CommonDetailTextView;

public final class ItemVehicleDetailReviewListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CommonDetailAccessoryListView cdalvAccessory;

  public final CommonDetailTextView cdtvAgreeAuditDate;

  public final CommonDetailTextView cdtvNextAuditDate;

  public final CommonDetailTextView cdtvOperator;

  public final CommonDetailTextView cdtvRequireAuditDate;

  public final RelativeLayout rlAccessory;

  public final TextView tvReviewName;

  public final TextView tvReviewStatus;

  private ItemVehicleDetailReviewListBinding(LinearLayout rootView,
      CommonDetailAccessoryListView cdalvAccessory, CommonDetailTextView cdtvAgreeAuditDate,
      CommonDetailTextView cdtvNextAuditDate, CommonDetailTextView cdtvOperator,
      CommonDetailTextView cdtvRequireAuditDate, RelativeLayout rlAccessory, TextView tvReviewName,
      TextView tvReviewStatus) {
    this.rootView = rootView;
    this.cdalvAccessory = cdalvAccessory;
    this.cdtvAgreeAuditDate = cdtvAgreeAuditDate;
    this.cdtvNextAuditDate = cdtvNextAuditDate;
    this.cdtvOperator = cdtvOperator;
    this.cdtvRequireAuditDate = cdtvRequireAuditDate;
    this.rlAccessory = rlAccessory;
    this.tvReviewName = tvReviewName;
    this.tvReviewStatus = tvReviewStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVehicleDetailReviewListBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams and the caller
    // has to attach the view.
    return inflate(inflater, null, false);
  }

  public static ItemVehicleDetailReviewListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. In attach mode the
    // inflater would return parent and leave bind searching the wrong view. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_detail_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVehicleDetailReviewListBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Example: if only cdalv_accessory is missing, bind stops at this first lookup and none of
      // the other seven views are searched for.
      id = R.id.cdalv_accessory;
      CommonDetailAccessoryListView cdalvAccessory = rootView.findViewById(id);
      if (cdalvAccessory == null) {
        break missingId;
      }

      id = R.id.cdtv_agree_audit_date;
      CommonDetailTextView cdtvAgreeAuditDate = rootView.findViewById(id);
      if (cdtvAgreeAuditDate == null) {
        break missingId;
      }

      id = R.id.cdtv_next_audit_date;
      CommonDetailTextView cdtvNextAuditDate = rootView.findViewById(id);
      if (cdtvNextAuditDate == null) {
        break missingId;
      }

      id = R.id.cdtv_operator;
      CommonDetailTextView cdtvOperator = rootView.findViewById(id);
      if (cdtvOperator == null) {
        break missingId;
      }

      id = R.id.cdtv_require_audit_date;
      CommonDetailTextView cdtvRequireAuditDate = rootView.findViewById(id);
      if (cdtvRequireAuditDate == null) {
        break missingId;
      }

      id = R.id.rl_accessory;
      // Typed as RelativeLayout, so a view under rl_accessory of any other class throws
      // ClassCastException at this assignment instead of reaching the null check.
      RelativeLayout rlAccessory = rootView.findViewById(id);
      if (rlAccessory == null) {
        break missingId;
      }

      id = R.id.tv_review_name;
      TextView tvReviewName = rootView.findViewById(id);
      if (tvReviewName == null) {
        break missingId;
      }

      id = R.id.tv_review_status;
      TextView tvReviewStatus = rootView.findViewById(id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last: a root of another type passes every lookup and then
      // throws ClassCastException here.
      return new ItemVehicleDetailReviewListBinding((LinearLayout) rootView, cdalvAccessory,
          cdtvAgreeAuditDate, cdtvNextAuditDate, cdtvOperator, cdtvRequireAuditDate, rlAccessory,
          tvReviewName, tvReviewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
