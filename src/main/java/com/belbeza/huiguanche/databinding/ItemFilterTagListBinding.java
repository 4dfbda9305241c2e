/*
 * Binds item_filter_tag_list, whose root is itself a single TextView with no child lookups. The
 * inflate overloads inflate it and pass it to bind, which only null-checks and casts it.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemFilterTagListBinding implements ViewBinding {
  /**
   * The entire layout is this TextView, so getRoot is the only view a caller gets.
   */
  private final TextView rootView;

  private ItemFilterTagListBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemFilterTagListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterTagListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind has no findViewById call that would dereference rootView, so it checks for null
   * explicitly and otherwise casts. A non-TextView root throws ClassCastException.
   */
  public static ItemFilterTagListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFilterTagListBinding((TextView) rootView);
  }
}
