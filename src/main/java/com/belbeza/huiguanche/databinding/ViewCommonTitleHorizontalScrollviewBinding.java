/*
 * Binds the views of the view_common_title_horizontal_scrollview layout, two nested LinearLayouts
 * and two text views, to typed fields under a LinearLayout root. Both inflate overloads create the
 * tree and route it through bind. bind checks the ids one after another and either throws naming
 * the first missing view or returns an instance holding all of them. The fields are final and are
 * assigned only in the private constructor.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ViewCommonTitleHorizontalScrollviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClueTitle;

  @NonNull
  public final LinearLayout llClueTitleBoat;

  @NonNull
  public final TextView tvClueName;

  @NonNull
  public final TextView tvClueNum;

  /**
   * Private so every instance comes from bind and holds only non-null views.
   */
  private ViewCommonTitleHorizontalScrollviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClueTitle, @NonNull LinearLayout llClueTitleBoat,
      @NonNull TextView tvClueName, @NonNull TextView tvClueNum) {
    this.rootView = rootView;
    this.llClueTitle = llClueTitle;
    this.llClueTitleBoat = llClueTitleBoat;
    this.tvClueName = tvClueName;
    this.tvClueNum = tvClueNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonTitleHorizontalScrollviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTitleHorizontalScrollviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens only through addView when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_common_title_horizontal_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTitleHorizontalScrollviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_clue_title;
      LinearLayout llClueTitle = rootView.findViewById(id);
      if (llClueTitle == null) {
        break missingId;
      }

      // ll_clue_title_boat may be nested under ll_clue_title or elsewhere, since findViewById
      // searches the whole subtree either way.
      id = R.id.ll_clue_title_boat;
      LinearLayout llClueTitleBoat = rootView.findViewById(id);
      if (llClueTitleBoat == null) {
        break missingId;
      }

      id = R.id.tv_clue_name;
      TextView tvClueName = rootView.findViewById(id);
      if (tvClueName == null) {
        break missingId;
      }

      id = R.id.tv_clue_num;
      TextView tvClueNum = rootView.findViewById(id);
      if (tvClueNum == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ViewCommonTitleHorizontalScrollviewBinding((LinearLayout) rootView, llClueTitle,
          llClueTitleBoat, tvClueName, tvClueNum);
    }
    // Because the block is left at the first failed lookup, id names that view. For example, with
    // tv_clue_name missing, tv_clue_num is not checked, and the exception message names
    // tv_clue_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
