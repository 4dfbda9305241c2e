/*
 * Binds R.layout.activity_bill_create_success, which has a RelativeLayout root, three Buttons and
 * a CommonTitleBar. Both inflate overloads delegate to bind, which verifies each id in order and
 * only then constructs the binding.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityBillCreateSuccessBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnBack;

  public final Button btnPayQrcode;

  public final Button btnWechat;

  public final CommonTitleBar title;

  /**
   * Three parameters share the Button type, so the argument order here and in bind's constructor
   * call decides which field gets which view.
   */
  private ActivityBillCreateSuccessBinding(RelativeLayout rootView, Button btnBack,
      Button btnPayQrcode, Button btnWechat, CommonTitleBar title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPayQrcode = btnPayQrcode;
    this.btnWechat = btnWechat;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBillCreateSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBillCreateSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's own root. Attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_create_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBillCreateSuccessBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pay_qrcode;
      Button btnPayQrcode = rootView.findViewById(id);
      if (btnPayQrcode == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      Button btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Cast to RelativeLayout: binding a view whose root is another type throws
      // ClassCastException here, after all four lookups have passed.
      return new ActivityBillCreateSuccessBinding((RelativeLayout) rootView, btnBack, btnPayQrcode,
          btnWechat, title);
    }
    // Example: with btn_pay_qrcode absent, id is R.id.btn_pay_qrcode, getResourceName turns it
    // into its full name, and btn_wechat and title go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
