/*
 * Wraps the inflated activity_home layout in an object holding its frame container and tab bar,
 * each found once by id. Both inflate overloads end in bind, the only caller of the private
 * constructor, so a returned binding always has both views present and its root as the
 * LinearLayout that getRoot returns.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.belbeza.huiguanche.R;

/**
 * A view binding class for the layout 'activity_home'.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final CommonTabLayout tlHome;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHome,
      @NonNull CommonTabLayout tlHome) {
    this.rootView = rootView;
    this.flHome = flHome;
    this.tlHome = tlHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes produce no LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_home;
      FrameLayout flHome = rootView.findViewById(id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.tl_home;
      CommonTabLayout tlHome = rootView.findViewById(id);
      if (tlHome == null) {
        break missingId;
      }

      return new ActivityHomeBinding((LinearLayout) rootView, flHome, tlHome);
    }
    // id still holds the failed lookup, so a missing tl_home gives a message ending in
    // package:id/tl_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
