/*
 * Resolves the views of an item_obvolin_list row once and keeps them as final fields. The inflate
 * overloads inflate the layout and, only if asked, add it to the given parent before calling bind.
 * bind searches the hierarchy for seven ids in a fixed order, typing each result by its declared
 * variable. A missing id ends the search and is reported by name, and a present view of the wrong
 * class throws ClassCastException at its assignment.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

/**
 * Binding for item_obvolin_list: two buttons, a RelativeLayout and four text views hung off a
 * LinearLayout root.
 */
public final class ItemObvolinListBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot.
   */
  private final LinearLayout rootView;

  public final Button btnChangeBindRecord;

  public final Button btnEdit;

  /**
   * A child RelativeLayout located by id, separate from the LinearLayout root.
   */
  public final RelativeLayout rlControl;

  public final TextView tvControlDate;

  public final TextView tvObvolinId;

  public final TextView tvRelationCar;

  public final TextView tvStatus;

  private ItemObvolinListBinding(LinearLayout rootView,
      Button btnChangeBindRecord, Button btnEdit,
      RelativeLayout rlControl, TextView tvControlDate,
      TextView tvObvolinId, TextView tvRelationCar,
      TextView tvStatus) {
    this.rootView = rootView;
    this.btnChangeBindRecord = btnChangeBindRecord;
    this.btnEdit = btnEdit;
    this.rlControl = rlControl;
    this.tvControlDate = tvControlDate;
    this.tvObvolinId = tvObvolinId;
    this.tvRelationCar = tvRelationCar;
    this.tvStatus = tvStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemObvolinListBinding inflate(LayoutInflater inflater) {
    // No container is given, so the resulting view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ItemObvolinListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params but leaves attachment to the check
    // below. That check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_obvolin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups fixes which id is named when several are absent. Buttons are checked
   * first, then rl_control, then the four text views.
   */
  public static ItemObvolinListBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_change_bind_record;
      Button btnChangeBindRecord = rootView.findViewById(id);
      if (btnChangeBindRecord == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.rl_control;
      // The declared type drives the generic findViewById, so this view must be a RelativeLayout
      // or the assignment throws.
      RelativeLayout rlControl = rootView.findViewById(id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.tv_control_date;
      TextView tvControlDate = rootView.findViewById(id);
      if (tvControlDate == null) {
        break missingId;
      }

      id = R.id.tv_obvolin_id;
      TextView tvObvolinId = rootView.findViewById(id);
      if (tvObvolinId == null) {
        break missingId;
      }

      id = R.id.tv_relation_car;
      TextView tvRelationCar = rootView.findViewById(id);
      if (tvRelationCar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemObvolinListBinding((LinearLayout) rootView, btnChangeBindRecord, btnEdit,
          rlControl, tvControlDate, tvObvolinId, tvRelationCar, tvStatus);
    }
    // The failed id is converted to its resource name for the message. If getResourceName cannot
    // resolve it, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
