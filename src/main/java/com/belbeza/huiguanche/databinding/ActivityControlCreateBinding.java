/*
 * Binds the control create screen's layout to typed fields. inflate builds
 * R.layout.activity_control_create and hands the root to bind. bind looks up fifteen views by id,
 * including a RecyclerView and custom edit views, and stops at the first absent one with a
 * NullPointerException naming its id. Only after all fifteen are found is the root cast to
 * LinearLayout and the binding built. Every field of a live instance therefore refers to a view
 * inside that one tree.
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
import com.belbeza.huiguanche.component.CommonTitleBar;

/**
 * All fields are final and set once by the private constructor, so a binding cannot be pointed at
 * a different view tree later.
 */
@SuppressWarnings("ALL")
public final class ActivityControlCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final CommonEditClickView cecvApplyReason;

  @NonNull
  public final CommonEditTextView cetvControlReason;

  @NonNull
  public final TextView hint;

  /**
   * Held as a LinearLayout under the id ic_control_desc. The typed assignment in bind throws
   * ClassCastException if the layout puts another view class there.
   */
  @NonNull
  public final LinearLayout icControlDesc;

  @NonNull
  public final ImageView ivAddVehicle;

  @NonNull
  public final LinearLayout layReason;

  /**
   * Only the reference is stored; this class attaches no adapter or layout manager to the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView listControl;

  @NonNull
  public final LinearLayout llCommonEditTitle;

  /**
   * RelativeLayout here, whereas the collect detail binding types its rl_bottom as LinearLayout.
   * Each binding follows its own layout, so the two fields are not interchangeable.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvCommonEditEssential;

  @NonNull
  public final TextView tvReason;

  /**
   * Private; it takes the views in the same order as the lookups in bind and stores them
   * unchanged, with no checks of its own.
   */
  private ActivityControlCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull CommonEditClickView cecvApplyReason,
      @NonNull CommonEditTextView cetvControlReason, @NonNull TextView hint,
      @NonNull LinearLayout icControlDesc, @NonNull ImageView ivAddVehicle,
      @NonNull LinearLayout layReason, @NonNull RecyclerView listControl,
      @NonNull LinearLayout llCommonEditTitle, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlHint, @NonNull CommonTitleBar title, @NonNull TextView tvAddNum,
      @NonNull TextView tvCommonEditEssential, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.cecvApplyReason = cecvApplyReason;
    this.cetvControlReason = cetvControlReason;
    this.hint = hint;
    this.icControlDesc = icControlDesc;
    this.ivAddVehicle = ivAddVehicle;
    this.layReason = layReason;
    this.listControl = listControl;
    this.llCommonEditTitle = llCommonEditTitle;
    this.rlBottom = rlBottom;
    this.rlHint = rlHint;
    this.title = title;
    this.tvAddNum = tvAddNum;
    this.tvCommonEditEssential = tvCommonEditEssential;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, and the root is attached by hand
   * afterwards. That way bind always gets the inflated root, never parent. With attachToParent
   * true, parent must be non-null.
   */
  @NonNull
  public static ActivityControlCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_control_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, so the return
    // below is reached only when all fifteen views exist.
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

      id = R.id.cetv_control_reason;
      CommonEditTextView cetvControlReason = rootView.findViewById(id);
      if (cetvControlReason == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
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

      id = R.id.lay_reason;
      LinearLayout layReason = rootView.findViewById(id);
      if (layReason == null) {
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
      RelativeLayout rlHint = rootView.findViewById(id);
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

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only at this point, after every lookup has succeeded.
      return new ActivityControlCreateBinding((LinearLayout) rootView, btnBottom, cecvApplyReason,
          cetvControlReason, hint, icControlDesc, ivAddVehicle, layReason, listControl,
          llCommonEditTitle, rlBottom, rlHint, title, tvAddNum, tvCommonEditEssential, tvReason);
    }
    // Example: if the layout lacks tv_add_num, the lookups up to title succeed and id is left at
    // R.id.tv_add_num. The two lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
