/*
 * Binds R.layout.activity_base_list, whose root is a RelativeLayout, to six typed child fields.
 * inflate delegates to bind, which checks the ids in a fixed order (fab, hint, hintTxt, title,
 * tl_list, vp_list). It builds the instance only when all six are found.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityBaseListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns the narrower type rather than View.
   */
  private final RelativeLayout rootView;

  public final FloatingActionButton fab;

  public final RelativeLayout hint;

  public final TextView hintTxt;

  public final CommonTitleBar title;

  public final SlidingTabLayout tlList;

  public final ViewPager vpList;

  private ActivityBaseListBinding(RelativeLayout rootView, FloatingActionButton fab,
      RelativeLayout hint, TextView hintTxt, CommonTitleBar title, SlidingTabLayout tlList,
      ViewPager vpList) {
    this.rootView = rootView;
    this.fab = fab;
    this.hint = hint;
    this.hintTxt = hintTxt;
    this.title = title;
    this.tlList = tlList;
    this.vpList = vpList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout params
   * are applied.
   */
  public static ActivityBaseListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_list, parent, false);
    // Attaching only after inflation keeps root as the layout's own view. With attachToParent
    // true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBaseListBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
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

      id = R.id.hintTxt;
      TextView hintTxt = rootView.findViewById(id);
      if (hintTxt == null) {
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

      return new ActivityBaseListBinding((RelativeLayout) rootView, fab, hint, hintTxt, title,
          tlList, vpList);
    }
    // Example: with fab present but hint missing, id is R.id.hint when the block breaks, so the
    // message names hint, and hintTxt through vp_list are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
