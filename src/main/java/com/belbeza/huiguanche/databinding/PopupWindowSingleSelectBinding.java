/*
 * Binds the popup_window_single_select layout. Its views are a list held in a RecyclerView, a
 * dismiss image, a bottom container and a ConstraintLayout. The inflate overloads create the tree
 * and hand its root to bind, which finds the five children in a fixed order. bind either returns a
 * binding with every field non-null or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class PopupWindowSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blank;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * bind assigns the lv_list lookup to RecyclerView, so any other view type under that id throws
   * ClassCastException. This field holds only the view; the binding sets up no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  private PopupWindowSingleSelectBinding(@NonNull LinearLayout rootView, @NonNull View blank,
      @NonNull ImageView ivDismiss, @NonNull LinearLayout llBottom, @NonNull RecyclerView lvList,
      @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.blank = blank;
    this.ivDismiss = ivDismiss;
    this.llBottom = llBottom;
    this.lvList = lvList;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so it gets matching layout parameters, but it is
    // attached only by the addView call. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_window_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSingleSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id in "id".
    int id;
    // Example: if blank is present but iv_dismiss is not, the second step breaks with id equal to
    // R.id.iv_dismiss. ll_bottom, lv_list and view_constraintLayout are then never looked up.
    missingId: {
      id = R.id.blank;
      View blank = rootView.findViewById(R.id.blank);
      if (blank == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = rootView.findViewById(R.id.iv_dismiss);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = rootView.findViewById(R.id.lv_list);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.view_constraintLayout;
      ConstraintLayout viewConstraintLayout = rootView.findViewById(R.id.view_constraintLayout);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, not searched for. A root of another type throws
      // ClassCastException even when all five children were found.
      return new PopupWindowSingleSelectBinding((LinearLayout) rootView, blank, ivDismiss, llBottom,
          lvList, viewConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
