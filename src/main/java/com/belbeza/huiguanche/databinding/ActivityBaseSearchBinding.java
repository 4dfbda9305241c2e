/*
 * Binds R.layout.activity_base_search, holding an EditText, a RecyclerView and three other child
 * views under a LinearLayout root. inflate creates the tree without attaching it through the
 * inflater. bind then resolves each id in order and constructs the binding only when all five are
 * found.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ActivityBaseSearchBinding implements ViewBinding {
  /**
   * The same object that bind received; getRoot exposes it as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final EditText etSearch;

  public final LinearLayout llSearchDelete;

  public final RecyclerView lvSearchList;

  public final RelativeLayout rlSearchInput;

  public final TextView tvCancel;

  /**
   * The constructor is private, so bind is the only path to an instance, and every field it
   * receives has already been null-checked.
   */
  private ActivityBaseSearchBinding(LinearLayout rootView, EditText etSearch,
      LinearLayout llSearchDelete, RecyclerView lvSearchList, RelativeLayout rlSearchInput,
      TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearchDelete = llSearchDelete;
    this.lvSearchList = lvSearchList;
    this.rlSearchInput = rlSearchInput;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBaseSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root yet.
    View root = inflater.inflate(R.layout.activity_base_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBaseSearchBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_delete;
      LinearLayout llSearchDelete = rootView.findViewById(id);
      if (llSearchDelete == null) {
        break missingId;
      }

      id = R.id.lv_search_list;
      RecyclerView lvSearchList = rootView.findViewById(id);
      if (lvSearchList == null) {
        break missingId;
      }

      id = R.id.rl_search_input;
      RelativeLayout rlSearchInput = rootView.findViewById(id);
      if (rlSearchInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so the search covers the whole tree including
      // the root. The cast requires a LinearLayout root.
      return new ActivityBaseSearchBinding((LinearLayout) rootView, etSearch, llSearchDelete,
          lvSearchList, rlSearchInput, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException even though the cause is a layout mismatch.
    // Its message carries the resource name, for example the name for tv_cancel if that view alone
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
