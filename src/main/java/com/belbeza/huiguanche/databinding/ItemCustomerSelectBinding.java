/*
 * Binds the item_customer_select layout, a LinearLayout root holding name, tel and type text
 * views. The inflate overloads create the view and then hand it to bind. bind resolves the three
 * ids in order and either returns a complete binding or throws naming the first missing view.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemCustomerSelectBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. If the layout's root is not a LinearLayout, the cast in bind
   * fails.
   */
  private final LinearLayout rootView;

  public final TextView tvCustomerName;

  public final TextView tvCustomerTel;

  public final TextView tvCustomerType;

  private ItemCustomerSelectBinding(LinearLayout rootView,
      TextView tvCustomerName, TextView tvCustomerTel,
      TextView tvCustomerType) {
    this.rootView = rootView;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerTel = tvCustomerTel;
    this.tvCustomerType = tvCustomerType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCustomerSelectBinding inflate(LayoutInflater inflater) {
    // Builds a detached view; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  public static ItemCustomerSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The explicit addView below is the single
    // point of attachment, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_customer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be non-null; it is dereferenced by the first findViewById call before any check.
   */
  public static ItemCustomerSelectBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_tel;
      TextView tvCustomerTel = rootView.findViewById(id);
      if (tvCustomerTel == null) {
        break missingId;
      }

      id = R.id.tv_customer_type;
      TextView tvCustomerType = rootView.findViewById(id);
      if (tvCustomerType == null) {
        break missingId;
      }

      return new ItemCustomerSelectBinding((LinearLayout) rootView, tvCustomerName, tvCustomerTel,
          tvCustomerType);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if
    // tv_customer_tel is absent, the message names that id and not tv_customer_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
