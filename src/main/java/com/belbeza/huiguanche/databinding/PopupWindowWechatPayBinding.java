/*
 * Binds the popup_window_wechat_pay layout: a blank view, a bottom container and three TextViews.
 * Either inflate overload inflates the layout and calls bind on the root. bind checks the five ids
 * in a fixed order and builds the binding only if none is missing; otherwise it throws, naming the
 * first missing one.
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

public final class PopupWindowWechatPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blank;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private PopupWindowWechatPayBinding(@NonNull LinearLayout rootView, @NonNull View blank,
      @NonNull LinearLayout llBottom, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blank = blank;
    this.llBottom = llBottom;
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
  public static PopupWindowWechatPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowWechatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here, not by the inflater, so the inflater always returns the new root
    // itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_window_wechat_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowWechatPayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id in "id".
    int id;
    // Example: with tvRight and tv_title both missing, the tvRight check breaks first. The message
    // names tvRight, and tv_title is never looked up.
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

      return new PopupWindowWechatPayBinding((LinearLayout) rootView, blank, llBottom, tvLeft,
          tvRight, tvTitle);
    }
    // getResourceName converts the numeric id into a package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
