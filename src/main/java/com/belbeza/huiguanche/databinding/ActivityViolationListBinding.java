/*
 * Binds the violation list layout, a LinearLayout with a title bar, a SlidingTabLayout, two text
 * views and a ViewPager, to typed fields. inflate builds the tree and always finishes in bind.
 * bind checks the five children by id in a fixed order and throws a NullPointerException naming
 * the first one absent. The object keeps no state beyond the root and these child references.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityViolationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final SlidingTabLayout tlList;

  @NonNull
  public final TextView tvViolationRealtime;

  @NonNull
  public final TextView tvViolationRealtimeNum;

  @NonNull
  public final ViewPager vpList;

  private ActivityViolationListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar title, @NonNull SlidingTabLayout tlList,
      @NonNull TextView tvViolationRealtime, @NonNull TextView tvViolationRealtimeNum,
      @NonNull ViewPager vpList) {
    this.rootView = rootView;
    this.title = title;
    this.tlList = tlList;
    this.tvViolationRealtime = tvViolationRealtime;
    this.tvViolationRealtimeNum = tvViolationRealtimeNum;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViolationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViolationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens in the addView step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_violation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViolationListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Order decides the error: if both tl_list and vp_list are absent, the message names tl_list,
    // because it is checked second and vp_list last.
    missingId: {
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

      id = R.id.tv_violation_realtime;
      TextView tvViolationRealtime = rootView.findViewById(id);
      if (tvViolationRealtime == null) {
        break missingId;
      }

      id = R.id.tv_violation_realtime_num;
      TextView tvViolationRealtimeNum = rootView.findViewById(id);
      if (tvViolationRealtimeNum == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager vpList = rootView.findViewById(id);
      if (vpList == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with ClassCastException, even after all
      // five lookups have passed.
      return new ActivityViolationListBinding((LinearLayout) rootView, title, tlList,
          tvViolationRealtime, tvViolationRealtimeNum, vpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
