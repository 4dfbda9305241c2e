/*
 * Binds the views of the view_common_upload_accessary_list layout, a RecyclerView, an add row and
 * a title, to typed fields under a LinearLayout root. inflate builds the tree and passes it to
 * bind, and bind is also usable on a view inflated elsewhere. bind looks up three ids in order,
 * throws on the first absent one, and otherwise wraps them in an immutable holder.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ViewCommonUploadAccessaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddAccessory;

  @NonNull
  public final RecyclerView rvAccessory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this, after all three lookups succeed.
   */
  private ViewCommonUploadAccessaryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddAccessory, @NonNull RecyclerView rvAccessory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAddAccessory = llAddAccessory;
    this.rvAccessory = rvAccessory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonUploadAccessaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonUploadAccessaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.view_common_upload_accessary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonUploadAccessaryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_add_accessory;
      LinearLayout llAddAccessory = rootView.findViewById(id);
      if (llAddAccessory == null) {
        break missingId;
      }

      id = R.id.rv_accessory;
      RecyclerView rvAccessory = rootView.findViewById(id);
      if (rvAccessory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewCommonUploadAccessaryListBinding((LinearLayout) rootView, llAddAccessory,
          rvAccessory, tvTitle);
    }
    // id still holds the failed lookup. For example, if rv_accessory is absent, the message names
    // rv_accessory and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
