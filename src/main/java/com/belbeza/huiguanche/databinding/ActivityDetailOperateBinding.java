/*
 * Binds the activity_detail_operate layout: inflate builds the view tree and passes its root to
 * bind. bind looks up the two operator-name views, the two time views and the title bar by ID and
 * hands them to the private constructor only when all five are found. The IDs
 * cdtv_create_operator_name, cdtv_gmt_Create and title also appear in the delivery detail binding,
 * and each lookup stays within its own root.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityDetailOperateBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonDetailTextView cdtvCreateOperatorName;

  @NonNull
  public final CommonDetailTextView cdtvGmtCreate;

  @NonNull
  public final CommonDetailTextView cdtvGmtModified;

  @NonNull
  public final CommonDetailTextView cdtvModifyOperatorName;

  @NonNull
  public final CommonTitleBar title;

  /**
   * Called only from bind once every lookup has returned a view, so none of the five fields is
   * ever null.
   */
  private ActivityDetailOperateBinding(@NonNull LinearLayout rootView,
      @NonNull CommonDetailTextView cdtvCreateOperatorName,
      @NonNull CommonDetailTextView cdtvGmtCreate,
      @NonNull CommonDetailTextView cdtvGmtModified,
      @NonNull CommonDetailTextView cdtvModifyOperatorName, @NonNull CommonTitleBar title) {
    this.rootView = rootView;
    this.cdtvCreateOperatorName = cdtvCreateOperatorName;
    this.cdtvGmtCreate = cdtvGmtCreate;
    this.cdtvGmtModified = cdtvGmtModified;
    this.cdtvModifyOperatorName = cdtvModifyOperatorName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailOperateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cdtv_create_operator_name;
      CommonDetailTextView cdtvCreateOperatorName = rootView.findViewById(id);
      if (cdtvCreateOperatorName == null) {
        break missingId;
      }

      id = R.id.cdtv_gmt_Create;
      CommonDetailTextView cdtvGmtCreate = rootView.findViewById(id);
      if (cdtvGmtCreate == null) {
        break missingId;
      }

      id = R.id.cdtv_gmt_modified;
      CommonDetailTextView cdtvGmtModified = rootView.findViewById(id);
      if (cdtvGmtModified == null) {
        break missingId;
      }

      id = R.id.cdtv_modify_operator_name;
      CommonDetailTextView cdtvModifyOperatorName = rootView.findViewById(id);
      if (cdtvModifyOperatorName == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityDetailOperateBinding((LinearLayout) rootView, cdtvCreateOperatorName,
          cdtvGmtCreate, cdtvGmtModified, cdtvModifyOperatorName, title);
    }
    // id still holds the ID whose lookup failed; for example, a layout without cdtv_gmt_modified
    // passes the first two lookups, stops at the third, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
