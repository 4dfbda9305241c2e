/*
 * Inflates activity_obvolin_list and holds its floating action button, hint container, title bar,
 * sliding tab strip and ViewPager, under a RelativeLayout root. Both inflate overloads delegate to
 * bind, which looks up the five children by id in order and builds the binding only when all
 * exist. The class only finds views; it does not connect the tab strip to the pager or set any
 * content.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonTitleBar;

/**
 * A view binding class for the layout 'activity_obvolin_list'.
 */
public final class ActivityObvolinListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot narrows ViewBinding's View return type for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * A RelativeLayout here, while the edit binding binds the same R.id.hint as a TextView; each
   * layout decides the class.
   */
  @NonNull
  public final RelativeLayout hint;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final SlidingTabLayout tlList;

  @NonNull
  public final ViewPager vpList;

  private ActivityObvolinListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RelativeLayout hint, @NonNull CommonTitleBar title,
      @NonNull SlidingTabLayout tlList, @NonNull ViewPager vpList) {
    this.rootView = rootView;
    this.fab = fab;
    this.hint = hint;
    this.title = title;
    this.tlList = tlList;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObvolinListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObvolinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_obvolin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObvolinListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each id is assigned just before its lookup, so a break leaves id naming the first missing
    // view.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.hint;
      RelativeLayout hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tl_list;
      SlidingTabLayout tlList = rootView.findViewById(id);
      if (tlList == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager vpList = rootView.findViewById(id);
      if (vpList == null) {
        break missingId;
      }

      // The root element of activity_obvolin_list must be a RelativeLayout for this cast to
      // succeed.
      return new ActivityObvolinListBinding((RelativeLayout) rootView, fab, hint, title, tlList,
          vpList);
    }
    // Example: if vp_list is the only absent view, all four earlier checks pass, and the message
    // ends in package:id/vp_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
