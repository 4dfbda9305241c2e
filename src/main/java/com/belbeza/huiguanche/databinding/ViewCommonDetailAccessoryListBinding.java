/*
 * Binds the view_common_detail_accessory_list layout, which is rooted in a RelativeLayout, to
 * three typed children: ll_null, rv_accessory and tv_title. Both inflate overloads inflate the
 * layout and hand the root to bind. bind finds the children in that order and builds the binding
 * only if all three are present. Otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ViewCommonDetailAccessoryListBinding implements ViewBinding {
  /**
   * Root of this layout, typed RelativeLayout. bind casts the root it receives, so passing a view
   * of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView rvAccessory;

  @NonNull
  public final TextView tvTitle;

  private ViewCommonDetailAccessoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNull, @NonNull RecyclerView rvAccessory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.rvAccessory = rvAccessory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonDetailAccessoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonDetailAccessoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. When attachToParent is true,
    // the addView below attaches the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_common_detail_accessory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonDetailAccessoryListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id in "id".
    int id;
    // ll_null is checked before rv_accessory, so if both are absent the message names ll_null. The
    // order of these steps sets which id gets reported.
    missingId: {
      id = R.id.ll_null;
      LinearLayout llNull = rootView.findViewById(R.id.ll_null);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.rv_accessory;
      RecyclerView rvAccessory = rootView.findViewById(R.id.rv_accessory);
      if (rvAccessory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewCommonDetailAccessoryListBinding((RelativeLayout) rootView, llNull, rvAccessory,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
