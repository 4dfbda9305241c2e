/*
 * Binds the views of the view_common_pic_list layout, a vertical-or-horizontal LinearLayout root
 * holding a list, a placeholder row and two text views, to typed fields. inflate builds the tree
 * and always hands it to bind. bind resolves four ids in a fixed order and throws on the first one
 * that is missing; otherwise it returns an instance whose fields never change.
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

public final class ViewCommonPicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoPic;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields can be null.
   */
  private ViewCommonPicListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoPic,
      @NonNull RecyclerView rvPic, @NonNull TextView tvShowAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNoPic = llNoPic;
    this.rvPic = rvPic;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonPicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so adding to parent happens only through addView. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_common_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonPicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_no_pic;
      LinearLayout llNoPic = rootView.findViewById(id);
      if (llNoPic == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewCommonPicListBinding((LinearLayout) rootView, llNoPic, rvPic, tvShowAll,
          tvTitle);
    }
    // Reports only the first missing id in the order ll_no_pic, rv_pic, tv_show_all, tv_title.
    // With two views absent, the second is found only after the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
