/*
 * Binds the common operate screen's layout. inflate builds R.layout.activity_common_operate, and
 * bind finds four detail text views and the title bar by id, in order, then passes them to the
 * private constructor. Any absent id stops binding with a NullPointerException that names it. The
 * root must also be a LinearLayout, because it is cast just before construction.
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

@SuppressWarnings("ALL")
public final class ActivityCommonOperateBinding implements ViewBinding {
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
   * Private; it receives the views in the same order as the lookups in bind and stores them
   * unchanged.
   */
  private ActivityCommonOperateBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCommonOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself, with parent only
    // supplying layout params. When attachToParent is true the root is added by hand, and parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_common_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonOperateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the id that failed, skipping the return and reaching the throw
    // below.
    missingId: {
      id = R.id.cdtv_create_operator_name;
      CommonDetailTextView cdtvCreateOperatorName = rootView.findViewById(id);
      if (cdtvCreateOperatorName == null) {
        break missingId;
      }

      // Mixed-case id; the name must match the layout exactly.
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

      return new ActivityCommonOperateBinding((LinearLayout) rootView, cdtvCreateOperatorName,
          cdtvGmtCreate, cdtvGmtModified, cdtvModifyOperatorName, title);
    }
    // Example: if cdtv_gmt_modified is absent from the layout, the first two lookups succeed and
    // the third breaks. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
