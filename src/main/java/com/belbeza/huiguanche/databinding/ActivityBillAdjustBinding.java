/*
 * Binds R.layout.activity_bill_adjust to nine child views under a LinearLayout root. Several are
 * app components from com.belbeza.huiguanche.component; the rest are a Button, a RelativeLayout
 * and two TextViews. The inflate overloads always route through bind, which fetches the views by
 * id in a fixed order. It passes them to the private constructor only when none is null. Callers
 * therefore get either a fully populated binding or a NullPointerException naming the first
 * missing id.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.component.CommonSelectUploadPicView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityBillAdjustBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * All public fields are final and set once in the constructor; bind guarantees each is non-null.
   */
  public final Button btnBottom;

  public final CommonEditClickView cecvAdjustType;

  public final CommonEditTextView cetvAdjustAmount;

  public final CommonEditTextView cetvAdjustReason;

  public final CommonSelectUploadPicView csupvPic;

  public final RelativeLayout rlBottom;

  public final CommonTitleBar title;

  public final TextView tvAdjust;

  public final TextView tvNotReceivedAmount;

  private ActivityBillAdjustBinding(LinearLayout rootView, Button btnBottom,
      CommonEditClickView cecvAdjustType, CommonEditTextView cetvAdjustAmount,
      CommonEditTextView cetvAdjustReason, CommonSelectUploadPicView csupvPic,
      RelativeLayout rlBottom, CommonTitleBar title, TextView tvAdjust,
      TextView tvNotReceivedAmount) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.cecvAdjustType = cecvAdjustType;
    this.cetvAdjustAmount = cetvAdjustAmount;
    this.cetvAdjustReason = cetvAdjustReason;
    this.csupvPic = csupvPic;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvAdjust = tvAdjust;
    this.tvNotReceivedAmount = tvNotReceivedAmount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching.
   */
  public static ActivityBillAdjustBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBillAdjustBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is hard-coded so the inflater returns the layout root. With true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_bill_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBillAdjustBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      // findViewById is generic, so each result is cast to its declared type on assignment. A view
      // with this id but of another type would throw ClassCastException.
      id = R.id.cecv_adjust_type;
      CommonEditClickView cecvAdjustType = rootView.findViewById(id);
      if (cecvAdjustType == null) {
        break missingId;
      }

      id = R.id.cetv_adjust_amount;
      CommonEditTextView cetvAdjustAmount = rootView.findViewById(id);
      if (cetvAdjustAmount == null) {
        break missingId;
      }

      id = R.id.cetv_adjust_reason;
      CommonEditTextView cetvAdjustReason = rootView.findViewById(id);
      if (cetvAdjustReason == null) {
        break missingId;
      }

      id = R.id.csupv_pic;
      CommonSelectUploadPicView csupvPic = rootView.findViewById(id);
      if (csupvPic == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_adjust;
      TextView tvAdjust = rootView.findViewById(id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tv_not_received_amount;
      TextView tvNotReceivedAmount = rootView.findViewById(id);
      if (tvNotReceivedAmount == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast assumes the layout's
      // top element is a LinearLayout.
      return new ActivityBillAdjustBinding((LinearLayout) rootView, btnBottom, cecvAdjustType,
          cetvAdjustAmount, cetvAdjustReason, csupvPic, rlBottom, title, tvAdjust,
          tvNotReceivedAmount);
    }
    // Example: a layout lacking both csupv_pic and tv_adjust reports only csupv_pic, because
    // csupv_pic is looked up first and breaks out before tv_adjust is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
