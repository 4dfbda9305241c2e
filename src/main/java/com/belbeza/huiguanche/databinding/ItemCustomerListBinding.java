/*
 * Wraps an inflated item_customer_list layout and keeps direct references to its four text views,
 * so callers avoid repeated findViewById lookups. Both inflate overloads lead into bind, which
 * looks up each required view by id in a fixed order. bind throws a NullPointerException naming
 * the first view it can't find. Otherwise it builds the binding, with the root cast to
 * RelativeLayout, so a binding only exists when all four views were found.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemCustomerListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView tvCustomerType;

  public final TextView tvNotCustomerName;

  public final TextView tvPhoneNumber;

  public final TextView tvSignStatus;

  private ItemCustomerListBinding(RelativeLayout rootView,
      TextView tvCustomerType, TextView tvNotCustomerName,
      TextView tvPhoneNumber, TextView tvSignStatus) {
    this.rootView = rootView;
    this.tvCustomerType = tvCustomerType;
    this.tvNotCustomerName = tvNotCustomerName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSignStatus = tvSignStatus;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemCustomerListBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView branch is never reached, so the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  public static ItemCustomerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent lets the container supply
    // layout params without attaching the view yet. Attaching is done just below, and calling it
    // with true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCustomerListBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tv_customer_type;
      TextView tvCustomerType = rootView.findViewById(id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tv_not_customer_name;
      TextView tvNotCustomerName = rootView.findViewById(id);
      if (tvNotCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      TextView tvSignStatus = rootView.findViewById(id);
      if (tvSignStatus == null) {
        break missingId;
      }

      return new ItemCustomerListBinding((RelativeLayout) rootView, tvCustomerType,
          tvNotCustomerName, tvPhoneNumber, tvSignStatus);
    }
    // getResourceName turns the int id into a readable name such as
    // com.belbeza.huiguanche:id/tv_phone_number, so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
