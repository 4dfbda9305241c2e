/*
 * Binds the views of the activity_collect_create layout: inflate delegates to bind, which checks
 * each required child by id before it builds the object. Two children are included layouts. For
 * each of these, bind finds the include's root view and passes it to that layout's own binding
 * class, then stores the returned binding instead of the view. Their inner views are therefore
 * reached through selectVehicleByOrder and vehicleInfoByOrder. The first absent id stops the
 * lookup and is named in the exception.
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
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityCollectCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final CommonEditClickView cecvCollectType;

  @NonNull
  public final CommonEditClickView cecvExpectCollectTime;

  @NonNull
  public final CommonEditTextView cetvMemo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlExpectCollectTime;

  /**
   * Holds a binding object, not a View. Its root is the view with id select_vehicle_by_order
   * inside this layout.
   */
  @NonNull
  public final LayoutSelectVehicleByOrderBinding selectVehicleByOrder;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvExpectCollectTime;

  /**
   * Same arrangement as selectVehicleByOrder. Its root is the view with id vehicle_info_by_order.
   */
  @NonNull
  public final LayoutVehicleInfoByOrderBinding vehicleInfoByOrder;

  private ActivityCollectCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull CommonEditClickView cecvCollectType,
      @NonNull CommonEditClickView cecvExpectCollectTime, @NonNull CommonEditTextView cetvMemo,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlExpectCollectTime,
      @NonNull LayoutSelectVehicleByOrderBinding selectVehicleByOrder,
      @NonNull CommonTitleBar title, @NonNull TextView tvExpectCollectTime,
      @NonNull LayoutVehicleInfoByOrderBinding vehicleInfoByOrder) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.cecvCollectType = cecvCollectType;
    this.cecvExpectCollectTime = cecvExpectCollectTime;
    this.cetvMemo = cetvMemo;
    this.rlBottom = rlBottom;
    this.rlExpectCollectTime = rlExpectCollectTime;
    this.selectVehicleByOrder = selectVehicleByOrder;
    this.title = title;
    this.tvExpectCollectTime = tvExpectCollectTime;
    this.vehicleInfoByOrder = vehicleInfoByOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout's own root is returned. When attachToParent is true
    // the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectCreateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Order here also decides the reported id. For example, a missing rl_bottom is reported even
    // if title is missing too.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.cecv_collect_type;
      CommonEditClickView cecvCollectType = rootView.findViewById(id);
      if (cecvCollectType == null) {
        break missingId;
      }

      id = R.id.cecv_expect_collect_time;
      CommonEditClickView cecvExpectCollectTime = rootView.findViewById(id);
      if (cecvExpectCollectTime == null) {
        break missingId;
      }

      id = R.id.cetv_memo;
      CommonEditTextView cetvMemo = rootView.findViewById(id);
      if (cetvMemo == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_expect_collect_time;
      RelativeLayout rlExpectCollectTime = rootView.findViewById(id);
      if (rlExpectCollectTime == null) {
        break missingId;
      }

      id = R.id.select_vehicle_by_order;
      // Fetched as a plain View because this method only checks that the include is present. Its
      // inner views are resolved by the nested bind.
      View selectVehicleByOrder = rootView.findViewById(id);
      if (selectVehicleByOrder == null) {
        break missingId;
      }
      // Runs before the lookups for title and the later ids, so anything thrown inside it comes
      // before those ids are checked.
      LayoutSelectVehicleByOrderBinding binding_selectVehicleByOrder = LayoutSelectVehicleByOrderBinding.bind(selectVehicleByOrder);

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_expect_collect_time;
      TextView tvExpectCollectTime = rootView.findViewById(id);
      if (tvExpectCollectTime == null) {
        break missingId;
      }

      id = R.id.vehicle_info_by_order;
      View vehicleInfoByOrder = rootView.findViewById(id);
      if (vehicleInfoByOrder == null) {
        break missingId;
      }
      // The last lookup, so this nested bind runs only after every other id in this layout has
      // been found.
      LayoutVehicleInfoByOrderBinding binding_vehicleInfoByOrder = LayoutVehicleInfoByOrderBinding.bind(vehicleInfoByOrder);

      // The cast requires the root to be a LinearLayout, so passing any other view type throws
      // ClassCastException.
      return new ActivityCollectCreateBinding((LinearLayout) rootView, btnBottom, cecvCollectType,
          cecvExpectCollectTime, cetvMemo, rlBottom, rlExpectCollectTime, binding_selectVehicleByOrder,
          title, tvExpectCollectTime, binding_vehicleInfoByOrder);
    }
    // Reports the id as a resource name, so the message names the missing view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
