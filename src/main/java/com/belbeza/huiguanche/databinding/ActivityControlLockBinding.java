/*
 * Binds the view tree of R.layout.activity_control_lock, exposing its bottom button, a
 * CommonEditTextView, a RecyclerView, an ImageView, a title bar and several layouts and text views
 * as public final fields. inflate creates the tree and hands it to bind. bind finds each view by
 * id in a fixed order and either returns a fully populated instance or throws, naming the first id
 * it could not find. This class only locates the RecyclerView and sets nothing on it.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityControlLockBinding implements ViewBinding {
  /**
   * The root bind was given, narrowed to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are filled only by bind after a successful lookup, so code reading them
   * never needs a null check.
   */
  @NonNull
  public final Button btnBottom;

  @NonNull
  public final CommonEditTextView cetvControlReason;

  @NonNull
  public final LinearLayout icControlDesc;

  @NonNull
  public final ImageView ivAddVehicle;

  @NonNull
  public final RecyclerView listControl;

  @NonNull
  public final LinearLayout llCommonEditTitle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvCommonEditEssential;

  /**
   * Reachable only from bind, which has already confirmed that every argument is non-null.
   */
  private ActivityControlLockBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull CommonEditTextView cetvControlReason, @NonNull LinearLayout icControlDesc,
      @NonNull ImageView ivAddVehicle, @NonNull RecyclerView listControl,
      @NonNull LinearLayout llCommonEditTitle, @NonNull RelativeLayout rlBottom,
      @NonNull CommonTitleBar title, @NonNull TextView tvAddNum,
      @NonNull TextView tvCommonEditEssential) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.cetvControlReason = cetvControlReason;
    this.icControlDesc = icControlDesc;
    this.ivAddVehicle = ivAddVehicle;
    this.listControl = listControl;
    this.llCommonEditTitle = llCommonEditTitle;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvAddNum = tvAddNum;
    this.tvCommonEditEssential = tvCommonEditEssential;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout parameters; adding it to parent happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_control_lock, parent, false);
    // A null parent combined with true here fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlLockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The label block lets any failed lookup leave early with id naming that lookup; lookups after
    // the first failure are skipped.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.cetv_control_reason;
      CommonEditTextView cetvControlReason = rootView.findViewById(id);
      if (cetvControlReason == null) {
        break missingId;
      }

      id = R.id.ic_control_desc;
      LinearLayout icControlDesc = rootView.findViewById(id);
      if (icControlDesc == null) {
        break missingId;
      }

      id = R.id.iv_add_vehicle;
      ImageView ivAddVehicle = rootView.findViewById(id);
      if (ivAddVehicle == null) {
        break missingId;
      }

      id = R.id.list_control;
      RecyclerView listControl = rootView.findViewById(id);
      if (listControl == null) {
        break missingId;
      }

      id = R.id.ll_common_edit_title;
      LinearLayout llCommonEditTitle = rootView.findViewById(id);
      if (llCommonEditTitle == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = rootView.findViewById(id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_common_edit_essential;
      TextView tvCommonEditEssential = rootView.findViewById(id);
      if (tvCommonEditEssential == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityControlLockBinding((LinearLayout) rootView, btnBottom, cetvControlReason,
          icControlDesc, ivAddVehicle, listControl, llCommonEditTitle, rlBottom, title, tvAddNum,
          tvCommonEditEssential);
    }
    // If list_control is missing, for example, the first four lookups pass and the message names
    // id/list_control under the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
