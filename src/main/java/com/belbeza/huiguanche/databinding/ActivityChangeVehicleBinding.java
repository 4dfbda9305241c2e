/*
 * Binds the vehicle-change layout, which nests two included layouts alongside its own edit rows,
 * picture picker, containers, title bar and bottom button. bind finds each view by id in a fixed
 * order. At the two include points it finds the included root as a plain View and passes it to
 * that layout's own binding class, exposing the result as a nested binding field. If any id is
 * absent, the first missing one is named in a NullPointerException and no object is built.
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
import com.belbeza.huiguanche.component.CommonSelectUploadPicView;
import com.belbeza.huiguanche.component.CommonTitleBar;

/**
 * The fields reference views inside the tree held by rootView; the two nested binding fields reach
 * the included layouts' own views.
 */
public final class ActivityChangeVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final CommonEditClickView cecvChangeTime;

  @NonNull
  public final CommonEditClickView cecvCollectTime;

  @NonNull
  public final CommonEditClickView cecvDeliveryTime;

  @NonNull
  public final CommonEditClickView cecvNeedCheck;

  @NonNull
  public final CommonEditClickView cecvNewVehicle;

  @NonNull
  public final CommonEditTextView cetvChangeReason;

  @NonNull
  public final CommonSelectUploadPicView csupvChange;

  @NonNull
  public final LinearLayout llChangeInfo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlVehicleNew;

  /**
   * This field is a binding object rather than a view: reach the included layout's views through
   * its fields, and its root through its getRoot.
   */
  @NonNull
  public final LayoutSelectVehicleByOrderBinding selectVehicleByOrder;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvModelNameNew;

  @NonNull
  public final LayoutVehicleInfoByOrderBinding vehicleInfoByOrder;

  /**
   * Private; only bind calls it, and only after every lookup, including the two nested binds, has
   * succeeded.
   */
  private ActivityChangeVehicleBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull CommonEditClickView cecvChangeTime, @NonNull CommonEditClickView cecvCollectTime,
      @NonNull CommonEditClickView cecvDeliveryTime, @NonNull CommonEditClickView cecvNeedCheck,
      @NonNull CommonEditClickView cecvNewVehicle, @NonNull CommonEditTextView cetvChangeReason,
      @NonNull CommonSelectUploadPicView csupvChange, @NonNull LinearLayout llChangeInfo,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlVehicleNew,
      @NonNull LayoutSelectVehicleByOrderBinding selectVehicleByOrder,
      @NonNull CommonTitleBar title, @NonNull TextView tvModelNameNew,
      @NonNull LayoutVehicleInfoByOrderBinding vehicleInfoByOrder) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.cecvChangeTime = cecvChangeTime;
    this.cecvCollectTime = cecvCollectTime;
    this.cecvDeliveryTime = cecvDeliveryTime;
    this.cecvNeedCheck = cecvNeedCheck;
    this.cecvNewVehicle = cecvNewVehicle;
    this.cetvChangeReason = cetvChangeReason;
    this.csupvChange = csupvChange;
    this.llChangeInfo = llChangeInfo;
    this.rlBottom = rlBottom;
    this.rlVehicleNew = rlVehicleNew;
    this.selectVehicleByOrder = selectVehicleByOrder;
    this.title = title;
    this.tvModelNameNew = tvModelNameNew;
    this.vehicleInfoByOrder = vehicleInfoByOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, so the value returned here is the inflated root
    // that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_change_vehicle, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, which is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.cecv_change_time;
      CommonEditClickView cecvChangeTime = rootView.findViewById(id);
      if (cecvChangeTime == null) {
        break missingId;
      }

      id = R.id.cecv_collect_time;
      CommonEditClickView cecvCollectTime = rootView.findViewById(id);
      if (cecvCollectTime == null) {
        break missingId;
      }

      id = R.id.cecv_delivery_time;
      CommonEditClickView cecvDeliveryTime = rootView.findViewById(id);
      if (cecvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.cecv_need_check;
      CommonEditClickView cecvNeedCheck = rootView.findViewById(id);
      if (cecvNeedCheck == null) {
        break missingId;
      }

      id = R.id.cecv_new_vehicle;
      CommonEditClickView cecvNewVehicle = rootView.findViewById(id);
      if (cecvNewVehicle == null) {
        break missingId;
      }

      id = R.id.cetv_change_reason;
      CommonEditTextView cetvChangeReason = rootView.findViewById(id);
      if (cetvChangeReason == null) {
        break missingId;
      }

      id = R.id.csupv_change;
      CommonSelectUploadPicView csupvChange = rootView.findViewById(id);
      if (csupvChange == null) {
        break missingId;
      }

      id = R.id.ll_change_info;
      LinearLayout llChangeInfo = rootView.findViewById(id);
      if (llChangeInfo == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_vehicle_new;
      RelativeLayout rlVehicleNew = rootView.findViewById(id);
      if (rlVehicleNew == null) {
        break missingId;
      }

      id = R.id.select_vehicle_by_order;
      // Typed as a plain View because only the include's root is needed here; its children are
      // resolved by the nested bind call below.
      View selectVehicleByOrder = rootView.findViewById(id);
      if (selectVehicleByOrder == null) {
        break missingId;
      }
      // The nested bind runs on the include's root, so its lookups search only that subtree. An
      // exception it throws propagates out of this bind before the remaining ids are checked, so
      // title and tv_model_name_new are then never looked up.
      LayoutSelectVehicleByOrderBinding binding_selectVehicleByOrder = LayoutSelectVehicleByOrderBinding.bind(selectVehicleByOrder);

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_model_name_new;
      TextView tvModelNameNew = rootView.findViewById(id);
      if (tvModelNameNew == null) {
        break missingId;
      }

      // The second include is handled the same way: find its root by id, null-check it, then bind
      // it with its own binding class.
      id = R.id.vehicle_info_by_order;
      View vehicleInfoByOrder = rootView.findViewById(id);
      if (vehicleInfoByOrder == null) {
        break missingId;
      }
      LayoutVehicleInfoByOrderBinding binding_vehicleInfoByOrder = LayoutVehicleInfoByOrderBinding.bind(vehicleInfoByOrder);

      // Passes the nested binding objects, not their root views, into the two include fields; the
      // cast requires a LinearLayout root.
      return new ActivityChangeVehicleBinding((LinearLayout) rootView, btnBottom, cecvChangeTime,
          cecvCollectTime, cecvDeliveryTime, cecvNeedCheck, cecvNewVehicle, cetvChangeReason,
          csupvChange, llChangeInfo, rlBottom, rlVehicleNew, binding_selectVehicleByOrder, title,
          tvModelNameNew, binding_vehicleInfoByOrder);
    }
    // Reachable only by a break, with id holding the earliest absent id in lookup order. For
    // example, it is rl_vehicle_new when that view is missing and every view looked up before it
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
