/*
 * Binds the popup_window_date layout, whose children include a CommonDatePicker, to typed fields.
 * Inflating goes through the three-argument inflate, which hands the new root to bind. bind finds
 * the five children by id in a fixed order. It then either builds the binding or throws, naming
 * the first missing id.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDatePicker;

public final class PopupWindowDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blank;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * bind assigns the date_picker lookup straight to this type. A view under that id that is not a
   * CommonDatePicker therefore fails with ClassCastException in bind, not with the missing-view
   * message.
   */
  @NonNull
  public final CommonDatePicker datePicker;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvRight;

  private PopupWindowDateBinding(@NonNull LinearLayout rootView, @NonNull View blank,
      @NonNull LinearLayout bottomView, @NonNull CommonDatePicker datePicker,
      @NonNull ImageView ivDelete, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.blank = blank;
    this.bottomView = bottomView;
    this.datePicker = datePicker;
    this.ivDelete = ivDelete;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowDateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.blank;
      View blank = rootView.findViewById(R.id.blank);
      if (blank == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = rootView.findViewById(R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.date_picker;
      CommonDatePicker datePicker = rootView.findViewById(R.id.date_picker);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      // This field is filled from the tv_right id. A view that carries only some other id does not
      // pass this check.
      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      return new PopupWindowDateBinding((LinearLayout) rootView, blank, bottomView, datePicker,
          ivDelete, tvRight);
    }
    // Reached only through a break, so id holds the one lookup that returned null. getResourceName
    // turns it into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
