/*
 * Binds the view tree of R.layout.activity_control_unlock, exposing a CommonEditClickView, a
 * CommonEditTextView, a CommonSelectUploadPicView, a RecyclerView, an ImageView, a title bar, a
 * bottom button and several layouts and text views. inflate builds the tree and always passes it
 * through bind, and a caller can also call bind directly on an existing tree. bind checks every id
 * in sequence and constructs the object only if none is missing, otherwise it throws with the
 * first missing id's resource name. The instance only holds these references; it reads no input
 * and adds no listeners.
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
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.component.CommonSelectUploadPicView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityControlUnlockBinding implements ViewBinding {
  /**
   * The root view handed to bind, narrowed to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are assigned once from bind's lookups and stay final, so a screen that needs a
   * different view must inflate or bind a new tree.
   */
  @NonNull
  public final Button btnBottom;

  @NonNull
  public final CommonEditClickView cecvApplyReason;

  @NonNull
  public final CommonEditTextView cetvMemo;

  @NonNull
  public final CommonSelectUploadPicView csuavAccessory;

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
  public final LinearLayout rlHint;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvCommonEditEssential;

  /**
   * The parameter order here must match the argument order in bind's return, since several
   * parameters share the type LinearLayout and a swap would still compile.
   */
  private ActivityControlUnlockBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull CommonEditClickView cecvApplyReason, @NonNull CommonEditTextView cetvMemo,
      @NonNull CommonSelectUploadPicView csuavAccessory, @NonNull LinearLayout icControlDesc,
      @NonNull ImageView ivAddVehicle, @NonNull RecyclerView listControl,
      @NonNull LinearLayout llCommonEditTitle, @NonNull RelativeLayout rlBottom,
      @NonNull LinearLayout rlHint, @NonNull CommonTitleBar title, @NonNull TextView tvAddNum,
      @NonNull TextView tvCommonEditEssential) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.cecvApplyReason = cecvApplyReason;
    this.cetvMemo = cetvMemo;
    this.csuavAccessory = csuavAccessory;
    this.icControlDesc = icControlDesc;
    this.ivAddVehicle = ivAddVehicle;
    this.listControl = listControl;
    this.llCommonEditTitle = llCommonEditTitle;
    this.rlBottom = rlBottom;
    this.rlHint = rlHint;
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
  public static ActivityControlUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false gives the root layout parameters fitting parent's type
    // without inserting it yet.
    View root = inflater.inflate(R.layout.activity_control_unlock, parent, false);
    // Only here is the tree added to parent, which must then be non-null because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate path was taken, the result passes through bind's checks.
    return bind(root);
  }

  @NonNull
  public static ActivityControlUnlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id still holding its value, so only the first missing id in
    // this sequence is reported.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.cecv_apply_reason;
      CommonEditClickView cecvApplyReason = rootView.findViewById(id);
      if (cecvApplyReason == null) {
        break missingId;
      }

      id = R.id.cetv_memo;
      CommonEditTextView cetvMemo = rootView.findViewById(id);
      if (cetvMemo == null) {
        break missingId;
      }

      id = R.id.csuav_accessory;
      CommonSelectUploadPicView csuavAccessory = rootView.findViewById(id);
      if (csuavAccessory == null) {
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

      id = R.id.rl_hint;
      // Found as a LinearLayout; the layout must declare a LinearLayout or a subclass under
      // rl_hint, or the assignment fails with ClassCastException.
      LinearLayout rlHint = rootView.findViewById(id);
      if (rlHint == null) {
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

      // Reached only when all thirteen lookups returned views; the cast requires the tree's root
      // to be a LinearLayout.
      return new ActivityControlUnlockBinding((LinearLayout) rootView, btnBottom, cecvApplyReason,
          cetvMemo, csuavAccessory, icControlDesc, ivAddVehicle, listControl, llCommonEditTitle,
          rlBottom, rlHint, title, tvAddNum, tvCommonEditEssential);
    }
    // Example: with csuav_accessory absent, the three earlier lookups succeed and the message ends
    // in id/csuav_accessory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
