/*
 * Binds the view tree of R.layout.activity_customer_create: a save button, a CommonEditClickView,
 * two CommonEditTextView instances, a title bar and an included layout wrapped in its own
 * LayoutCustomerEditInfoBinding. inflate builds the tree and passes it to bind. bind looks up each
 * id in order, binds the included layout on the spot, and throws with the resource name of the
 * first id it cannot find.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityCustomerCreateBinding implements ViewBinding {
  /**
   * Unlike the other screens, this root is a RelativeLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CommonEditClickView cecvCustomerType;

  @NonNull
  public final CommonEditTextView cetvCustomerName;

  @NonNull
  public final CommonEditTextView cetvPhoneNumber;

  /**
   * A nested binding rather than a raw view, so the included layout's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutCustomerEditInfoBinding customerEditInfo;

  @NonNull
  public final CommonTitleBar title;

  private ActivityCustomerCreateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull CommonEditClickView cecvCustomerType, @NonNull CommonEditTextView cetvCustomerName,
      @NonNull CommonEditTextView cetvPhoneNumber,
      @NonNull LayoutCustomerEditInfoBinding customerEditInfo, @NonNull CommonTitleBar title) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cecvCustomerType = cecvCustomerType;
    this.cetvCustomerName = cetvCustomerName;
    this.cetvPhoneNumber = cetvPhoneNumber;
    this.customerEditInfo = customerEditInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; it is added in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cecv_customer_type;
      CommonEditClickView cecvCustomerType = rootView.findViewById(id);
      if (cecvCustomerType == null) {
        break missingId;
      }

      id = R.id.cetv_customer_name;
      CommonEditTextView cetvCustomerName = rootView.findViewById(id);
      if (cetvCustomerName == null) {
        break missingId;
      }

      id = R.id.cetv_phone_number;
      CommonEditTextView cetvPhoneNumber = rootView.findViewById(id);
      if (cetvPhoneNumber == null) {
        break missingId;
      }

      // The included layout is first found as a plain View because only its id is checked here;
      // its own children are checked by the nested bind.
      id = R.id.customer_edit_info;
      View customerEditInfo = rootView.findViewById(id);
      if (customerEditInfo == null) {
        break missingId;
      }
      // This call runs before the title lookup, so anything it throws surfaces ahead of a
      // missing-title error.
      LayoutCustomerEditInfoBinding binding_customerEditInfo = LayoutCustomerEditInfoBinding.bind(customerEditInfo);

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout, otherwise ClassCastException is
      // thrown after every lookup has already passed.
      return new ActivityCustomerCreateBinding((RelativeLayout) rootView, btnSave,
          cecvCustomerType, cetvCustomerName, cetvPhoneNumber, binding_customerEditInfo, title);
    }
    // For example, if cetv_phone_number is missing, the first three lookups pass and the message
    // names id/cetv_phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
