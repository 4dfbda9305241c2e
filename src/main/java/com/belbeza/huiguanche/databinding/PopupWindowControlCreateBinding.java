/*
 * Gives typed references to the views of the popup_window_control_create layout, so callers need
 * no lookups of their own. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and stops at the first one that is absent; if all are
 * present, it passes them to the private constructor. The result never changes: every field is
 * final and set once, and getRoot returns the root that bind received.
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

public final class PopupWindowControlCreateBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blank;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvControlTip;

  @NonNull
  public final TextView tvHlControl;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private PopupWindowControlCreateBinding(@NonNull LinearLayout rootView, @NonNull View blank,
      @NonNull LinearLayout llBottom, @NonNull TextView tvControl,
      @NonNull TextView tvControlTip, @NonNull TextView tvHlControl, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blank = blank;
    this.llBottom = llBottom;
    this.tvControl = tvControl;
    this.tvControlTip = tvControlTip;
    this.tvHlControl = tvHlControl;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowControlCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The returned root has no
    // parent layout parameters and is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowControlCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and is done by addView below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_control_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowControlCreateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id in "id".
    int id;
    // Ids are checked in a fixed order, and only the first absent one is reported. If tv_control
    // and tv_title were both missing, id would hold R.id.tv_control at the break, and the message
    // would name only that view.
    missingId: {
      id = R.id.blank;
      View blank = rootView.findViewById(R.id.blank);
      if (blank == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(R.id.tv_control);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_control_tip;
      TextView tvControlTip = rootView.findViewById(R.id.tv_control_tip);
      if (tvControlTip == null) {
        break missingId;
      }

      id = R.id.tv_hl_control;
      TextView tvHlControl = rootView.findViewById(R.id.tv_hl_control);
      if (tvHlControl == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(R.id.tvLeft);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(R.id.tvRight);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupWindowControlCreateBinding((LinearLayout) rootView, blank, llBottom,
          tvControl, tvControlTip, tvHlControl, tvLeft, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
