/*
 * Binds the bill-payment layout, giving an object whose fields hold its two buttons, the edit
 * field, the title bar and two text views. bind first confirms that each id exists under a
 * LinearLayout root, and a missing id raises an exception naming it.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityBillPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayQrcode;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final CommonEditTextView cetvPay;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTip;

  private ActivityBillPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayQrcode,
      @NonNull Button btnWechat, @NonNull CommonEditTextView cetvPay,
      @NonNull CommonTitleBar title, @NonNull TextView tvAmount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnPayQrcode = btnPayQrcode;
    this.btnWechat = btnWechat;
    this.cetvPay = cetvPay;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bill_pay, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Six lookups run in the order written, and the first null breaks out with id set. For
    // example, a missing tv_amount is the one reported even if tv_tip is missing too.
    missingId: {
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

      id = R.id.cetv_pay;
      CommonEditTextView cetvPay = rootView.findViewById(id);
      if (cetvPay == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // LinearLayout.
      return new ActivityBillPayBinding((LinearLayout) rootView, btnPayQrcode, btnWechat, cetvPay,
          title, tvAmount, tvTip);
    }
    // Runs only after a break, with id holding the failed lookup's id, which is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
