/*
 * Binds the views of the activity_collect layout to typed public fields, so callers reach them
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both routes end in bind, which finds
 * each of the twenty-one child views by id and hands them, with the root, to the private
 * constructor. The resulting object only holds these references and keeps no other state. A
 * missing view makes bind throw instead of returning a partly filled binding.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.component.CommonSelectUploadPicView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityCollectBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to LinearLayout to
   * fill this field, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final CommonDetailTextView cdtvApplyMemo;

  @NonNull
  public final CommonDetailTextView cdtvCollectType;

  @NonNull
  public final CommonDetailTextView cdtvCustomerName;

  @NonNull
  public final CommonDetailTextView cdtvCustomerTel;

  @NonNull
  public final CommonDetailTextView cdtvExpectCollectTime;

  @NonNull
  public final CommonDetailTextView cdtvModelName;

  @NonNull
  public final CommonEditClickView cecvCollectTime;

  @NonNull
  public final CommonEditClickView cecvCollectUser;

  @NonNull
  public final CommonEditTextView cetvCarMileage;

  @NonNull
  public final CommonEditTextView cetvCollectAddress;

  @NonNull
  public final CommonEditTextView cetvLossAmount;

  @NonNull
  public final CommonEditTextView cetvMemo;

  @NonNull
  public final CommonSelectUploadPicView csupvCollect;

  @NonNull
  public final CommonSelectUploadPicView csupvSign;

  @NonNull
  public final LinearLayout llCollectUser;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvCollectUserDepartment;

  @NonNull
  public final TextView tvCollectUserTel;

  @NonNull
  public final TextView tvPlateNumber;

  /**
   * Private, so every instance comes from bind after each reference has been checked for null. The
   * arguments are stored exactly as given.
   */
  private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull CommonDetailTextView cdtvApplyMemo, @NonNull CommonDetailTextView cdtvCollectType,
      @NonNull CommonDetailTextView cdtvCustomerName, @NonNull CommonDetailTextView cdtvCustomerTel,
      @NonNull CommonDetailTextView cdtvExpectCollectTime,
      @NonNull CommonDetailTextView cdtvModelName, @NonNull CommonEditClickView cecvCollectTime,
      @NonNull CommonEditClickView cecvCollectUser, @NonNull CommonEditTextView cetvCarMileage,
      @NonNull CommonEditTextView cetvCollectAddress, @NonNull CommonEditTextView cetvLossAmount,
      @NonNull CommonEditTextView cetvMemo,
      @NonNull CommonSelectUploadPicView csupvCollect,
      @NonNull CommonSelectUploadPicView csupvSign, @NonNull LinearLayout llCollectUser,
      @NonNull RelativeLayout rlBottom, @NonNull CommonTitleBar title,
      @NonNull TextView tvCollectUserDepartment, @NonNull TextView tvCollectUserTel,
      @NonNull TextView tvPlateNumber) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.cdtvApplyMemo = cdtvApplyMemo;
    this.cdtvCollectType = cdtvCollectType;
    this.cdtvCustomerName = cdtvCustomerName;
    this.cdtvCustomerTel = cdtvCustomerTel;
    this.cdtvExpectCollectTime = cdtvExpectCollectTime;
    this.cdtvModelName = cdtvModelName;
    this.cecvCollectTime = cecvCollectTime;
    this.cecvCollectUser = cecvCollectUser;
    this.cetvCarMileage = cetvCarMileage;
    this.cetvCollectAddress = cetvCollectAddress;
    this.cetvLossAmount = cetvLossAmount;
    this.cetvMemo = cetvMemo;
    this.csupvCollect = csupvCollect;
    this.csupvSign = csupvSign;
    this.llCollectUser = llCollectUser;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvCollectUserDepartment = tvCollectUserDepartment;
    this.tvCollectUserTel = tvCollectUserTel;
    this.tvPlateNumber = tvPlateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because inflating with
    // attach set to true would return the parent instead of the layout's own root. The root is
    // then added by hand, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's checks, so an inflated layout that lacks an id fails here
    // just as a hand-passed root would.
    return bind(root);
  }

  /**
   * Looks up the views in the listed order, so the exception names the first id that is absent.
   * For example, if btn_bottom is found but cdtv_apply_memo is not, id holds R.id.cdtv_apply_memo
   * at the break and the message names that resource. findViewById searches the root and its
   * descendants, and the root itself matches if it carries the id.
   */
  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.cdtv_apply_memo;
      CommonDetailTextView cdtvApplyMemo = rootView.findViewById(id);
      if (cdtvApplyMemo == null) {
        break missingId;
      }

      id = R.id.cdtv_collect_type;
      CommonDetailTextView cdtvCollectType = rootView.findViewById(id);
      if (cdtvCollectType == null) {
        break missingId;
      }

      id = R.id.cdtv_customer_name;
      CommonDetailTextView cdtvCustomerName = rootView.findViewById(id);
      if (cdtvCustomerName == null) {
        break missingId;
      }

      id = R.id.cdtv_customer_tel;
      CommonDetailTextView cdtvCustomerTel = rootView.findViewById(id);
      if (cdtvCustomerTel == null) {
        break missingId;
      }

      id = R.id.cdtv_expect_collect_time;
      CommonDetailTextView cdtvExpectCollectTime = rootView.findViewById(id);
      if (cdtvExpectCollectTime == null) {
        break missingId;
      }

      id = R.id.cdtv_model_name;
      CommonDetailTextView cdtvModelName = rootView.findViewById(id);
      if (cdtvModelName == null) {
        break missingId;
      }

      id = R.id.cecv_collect_time;
      CommonEditClickView cecvCollectTime = rootView.findViewById(id);
      if (cecvCollectTime == null) {
        break missingId;
      }

      id = R.id.cecv_collect_user;
      CommonEditClickView cecvCollectUser = rootView.findViewById(id);
      if (cecvCollectUser == null) {
        break missingId;
      }

      id = R.id.cetv_car_mileage;
      CommonEditTextView cetvCarMileage = rootView.findViewById(id);
      if (cetvCarMileage == null) {
        break missingId;
      }

      id = R.id.cetv_collect_address;
      CommonEditTextView cetvCollectAddress = rootView.findViewById(id);
      if (cetvCollectAddress == null) {
        break missingId;
      }

      id = R.id.cetv_loss_amount;
      CommonEditTextView cetvLossAmount = rootView.findViewById(id);
      if (cetvLossAmount == null) {
        break missingId;
      }

      id = R.id.cetv_memo;
      CommonEditTextView cetvMemo = rootView.findViewById(id);
      if (cetvMemo == null) {
        break missingId;
      }

      id = R.id.csupv_collect;
      CommonSelectUploadPicView csupvCollect = rootView.findViewById(id);
      if (csupvCollect == null) {
        break missingId;
      }

      id = R.id.csupv_sign;
      CommonSelectUploadPicView csupvSign = rootView.findViewById(id);
      if (csupvSign == null) {
        break missingId;
      }

      // llCollectUser and rlBottom are containers, but they are still required. A layout variant
      // that drops either one fails binding even if all the inner views exist elsewhere.
      id = R.id.ll_collect_user;
      LinearLayout llCollectUser = rootView.findViewById(id);
      if (llCollectUser == null) {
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

      id = R.id.tv_collect_user_department;
      TextView tvCollectUserDepartment = rootView.findViewById(id);
      if (tvCollectUserDepartment == null) {
        break missingId;
      }

      id = R.id.tv_collect_user_tel;
      TextView tvCollectUserTel = rootView.findViewById(id);
      if (tvCollectUserTel == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout, for example when bind is handed a
      // child view instead of the layout root.
      return new ActivityCollectBinding((LinearLayout) rootView, btnBottom, cdtvApplyMemo,
          cdtvCollectType, cdtvCustomerName, cdtvCustomerTel, cdtvExpectCollectTime, cdtvModelName,
          cecvCollectTime, cecvCollectUser, cetvCarMileage, cetvCollectAddress, cetvLossAmount,
          cetvMemo, csupvCollect, csupvSign, llCollectUser, rlBottom, title, tvCollectUserDepartment,
          tvCollectUserTel, tvPlateNumber);
    }
    // Turns the int id into its full resource name in package:type/entry form, so the message
    // shows which id is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because the matching @NonNull field would otherwise be
    // null. The caller gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
