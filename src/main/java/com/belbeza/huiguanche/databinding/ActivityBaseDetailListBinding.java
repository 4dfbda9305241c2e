/*
 * Binds R.layout.activity_base_detail_list. The inflate overloads create the view tree, and bind
 * resolves its three child views by id, keeping the list_null child as a nested
 * LayoutListNullBinding rather than a raw view. The binding is constructed only after every lookup
 * succeeds.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonTitleBar;

import me.jingbin.library.ByRecyclerView;

public final class ActivityBaseDetailListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LayoutListNullBinding listNull;

  public final ByRecyclerView rlList;

  public final CommonTitleBar title;

  private ActivityBaseDetailListBinding(LinearLayout rootView, LayoutListNullBinding listNull,
      ByRecyclerView rlList, CommonTitleBar title) {
    this.rootView = rootView;
    this.listNull = listNull;
    this.rlList = rlList;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBaseDetailListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseDetailListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Same inflate pattern as the other bindings: the inflater never attaches, so root is the
    // layout's own view.
    View root = inflater.inflate(R.layout.activity_base_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBaseDetailListBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.list_null;
      View listNull = rootView.findViewById(id);
      if (listNull == null) {
        break missingId;
      }
      // The nested binding is built before rl_list and title are looked up, so an exception from
      // LayoutListNullBinding.bind surfaces ahead of any later missing-id error.
      LayoutListNullBinding binding_listNull = LayoutListNullBinding.bind(listNull);

      id = R.id.rl_list;
      ByRecyclerView rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed the root of a different layout.
      return new ActivityBaseDetailListBinding((LinearLayout) rootView, binding_listNull, rlList,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
