/*
 * Binds the view_common_edit_click_view layout, which is rooted in a RelativeLayout, to an icon
 * and three TextViews: content, essential and title. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds the four children in a fixed order and throws a
 * NullPointerException naming the first missing id. If none is missing, it passes them all to the
 * private constructor, whose fields never change afterwards.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ViewCommonEditClickViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonEditClickIcon;

  @NonNull
  public final TextView tvCommonEditClickContent;

  @NonNull
  public final TextView tvCommonEditClickEssential;

  @NonNull
  public final TextView tvCommonEditClickTitle;

  /**
   * Only bind calls this, after it has checked every view for null. The arguments follow the order
   * of bind's lookups.
   */
  private ViewCommonEditClickViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommonEditClickIcon, @NonNull TextView tvCommonEditClickContent,
      @NonNull TextView tvCommonEditClickEssential, @NonNull TextView tvCommonEditClickTitle) {
    this.rootView = rootView;
    this.ivCommonEditClickIcon = ivCommonEditClickIcon;
    this.tvCommonEditClickContent = tvCommonEditClickContent;
    this.tvCommonEditClickEssential = tvCommonEditClickEssential;
    this.tvCommonEditClickTitle = tvCommonEditClickTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonEditClickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonEditClickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters. Attaching happens through addView, so
    // attachToParent set to true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_common_edit_click_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonEditClickViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id in "id".
    int id;
    // Example: if only tv_common_edit_click_title is absent, the first three lookups pass and the
    // fourth breaks with id equal to R.id.tv_common_edit_click_title. That id becomes the name in
    // the exception message.
    missingId: {
      id = R.id.iv_common_edit_click_icon;
      ImageView ivCommonEditClickIcon = rootView.findViewById(R.id.iv_common_edit_click_icon);
      if (ivCommonEditClickIcon == null) {
        break missingId;
      }

      id = R.id.tv_common_edit_click_content;
      TextView tvCommonEditClickContent = rootView.findViewById(R.id.tv_common_edit_click_content);
      if (tvCommonEditClickContent == null) {
        break missingId;
      }

      id = R.id.tv_common_edit_click_essential;
      TextView tvCommonEditClickEssential = rootView.findViewById(R.id.tv_common_edit_click_essential);
      if (tvCommonEditClickEssential == null) {
        break missingId;
      }

      id = R.id.tv_common_edit_click_title;
      TextView tvCommonEditClickTitle = rootView.findViewById(R.id.tv_common_edit_click_title);
      if (tvCommonEditClickTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and not looked up by id. A root of another type throws
      // ClassCastException even when all four children exist.
      return new ViewCommonEditClickViewBinding((RelativeLayout) rootView, ivCommonEditClickIcon,
          tvCommonEditClickContent, tvCommonEditClickEssential, tvCommonEditClickTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
