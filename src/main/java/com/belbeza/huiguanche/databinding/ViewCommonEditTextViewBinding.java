/*
 * Binds the views of the view_common_edit_text_view layout to typed fields, so callers reach the
 * input box, its title row and three text views without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up five child views by id, stops at the
 * first one that is absent, and otherwise builds an instance through the private constructor. Each
 * field is set once, and getRoot returns the same root view that bind received.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ViewCommonEditTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCommonEditInput;

  @NonNull
  public final LinearLayout llCommonEditTitle;

  @NonNull
  public final TextView tvCommonEditEssential;

  @NonNull
  public final TextView tvCommonEditLimit;

  @NonNull
  public final TextView tvCommonEditTitle;

  /**
   * Private, so bind is the only way to build an instance and every field holds a view already
   * checked to be non-null.
   */
  private ViewCommonEditTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCommonEditInput, @NonNull LinearLayout llCommonEditTitle,
      @NonNull TextView tvCommonEditEssential, @NonNull TextView tvCommonEditLimit,
      @NonNull TextView tvCommonEditTitle) {
    this.rootView = rootView;
    this.etCommonEditInput = etCommonEditInput;
    this.llCommonEditTitle = llCommonEditTitle;
    this.tvCommonEditEssential = tvCommonEditEssential;
    this.tvCommonEditLimit = tvCommonEditLimit;
    this.tvCommonEditTitle = tvCommonEditTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is left to the explicit
    // addView below. So attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_common_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonEditTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_common_edit_input;
      // findViewById searches the whole subtree, including rootView itself, so the view may sit at
      // any depth.
      EditText etCommonEditInput = rootView.findViewById(id);
      if (etCommonEditInput == null) {
        break missingId;
      }

      id = R.id.ll_common_edit_title;
      LinearLayout llCommonEditTitle = rootView.findViewById(id);
      if (llCommonEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_common_edit_essential;
      TextView tvCommonEditEssential = rootView.findViewById(id);
      if (tvCommonEditEssential == null) {
        break missingId;
      }

      id = R.id.tv_common_edit_limit;
      TextView tvCommonEditLimit = rootView.findViewById(id);
      if (tvCommonEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_common_edit_title;
      TextView tvCommonEditTitle = rootView.findViewById(id);
      if (tvCommonEditTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ViewCommonEditTextViewBinding((RelativeLayout) rootView, etCommonEditInput,
          llCommonEditTitle, tvCommonEditEssential, tvCommonEditLimit, tvCommonEditTitle);
    }
    // id holds the first absent view. For example, if the input is found but ll_common_edit_title
    // is not, the message names ll_common_edit_title and the last three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
