/*
 * Binds the collect detail screen's layout to typed fields. inflate builds
 * R.layout.activity_collect_detail into a view tree and passes its root to bind. bind looks up
 * twenty-six child views by id in a fixed order and hands them all to the private constructor. The
 * resulting object holds only final references fixed at construction, which callers read through
 * the public fields and getRoot. If any lookup comes back null, no binding is made and a
 * NullPointerException naming the first absent id is thrown instead.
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
import com.belbeza.huiguanche.component.CommonDetailPicListView;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

/**
 * An instance exists only after every lookup in bind has succeeded, so each public field is
 * non-null for the whole life of the object. The fields are final, so a binding always points at
 * the one view tree it was built from.
 */
@SuppressWarnings("ALL")
public final class ActivityCollectDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, typed as LinearLayout because bind casts the view it was given before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Button type of these fields is enforced by the typed assignment in bind. If the layout
   * puts a view of another class under one of these ids, bind throws ClassCastException there.
   */
  @NonNull
  public final Button btnBottomLeft;

  @NonNull
  public final Button btnBottomRight;

  @NonNull
  public final Button btnCopyCollectCode;

  @NonNull
  public final Button btnCopyOrderNum;

  @NonNull
  public final Button btnCopyPlateNumber;

  @NonNull
  public final CommonDetailPicListView cdalvCollectAccessory;

  @NonNull
  public final CommonDetailPicListView cdalvSignAccessory;

  @NonNull
  public final CommonDetailTextView cdtvCarMileage;

  @NonNull
  public final CommonDetailTextView cdtvCollectAddress;

  @NonNull
  public final CommonDetailTextView cdtvCollectCode;

  @NonNull
  public final CommonDetailTextView cdtvCollectTime;

  @NonNull
  public final CommonDetailTextView cdtvCollectUser;

  @NonNull
  public final CommonDetailTextView cdtvCreateOperatorName;

  @NonNull
  public final CommonDetailTextView cdtvCustomerName;

  @NonNull
  public final CommonDetailTextView cdtvCustomerTel;

  /**
   * Bound from the id cdtv_expect_Collect_Time, whose mixed case must match the layout exactly
   * because resource ids are case-sensitive.
   */
  @NonNull
  public final CommonDetailTextView cdtvExpectCollectTime;

  /**
   * Bound from cdtv_gmt_Create; the same mixed-case id name is used by the common operate binding.
   */
  @NonNull
  public final CommonDetailTextView cdtvGmtCreate;

  @NonNull
  public final CommonDetailTextView cdtvLossAmount;

  @NonNull
  public final CommonDetailTextView cdtvMemo;

  @NonNull
  public final CommonDetailTextView cdtvModelName;

  @NonNull
  public final CommonDetailTextView cdtvOrderNum;

  @NonNull
  public final LinearLayout llCollectRecord;

  /**
   * Holds the view with id rl_bottom, which in this layout is a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged and checks
   * nothing itself; it relies on bind to pass non-null views in the order of this parameter list.
   */
  private ActivityCollectDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottomLeft,
      @NonNull Button btnBottomRight, @NonNull Button btnCopyCollectCode,
      @NonNull Button btnCopyOrderNum, @NonNull Button btnCopyPlateNumber,
      @NonNull CommonDetailPicListView cdalvCollectAccessory,
      @NonNull CommonDetailPicListView cdalvSignAccessory,
      @NonNull CommonDetailTextView cdtvCarMileage,
      @NonNull CommonDetailTextView cdtvCollectAddress,
      @NonNull CommonDetailTextView cdtvCollectCode,
      @NonNull CommonDetailTextView cdtvCollectTime,
      @NonNull CommonDetailTextView cdtvCollectUser,
      @NonNull CommonDetailTextView cdtvCreateOperatorName,
      @NonNull CommonDetailTextView cdtvCustomerName,
      @NonNull CommonDetailTextView cdtvCustomerTel,
      @NonNull CommonDetailTextView cdtvExpectCollectTime,
      @NonNull CommonDetailTextView cdtvGmtCreate, @NonNull CommonDetailTextView cdtvLossAmount,
      @NonNull CommonDetailTextView cdtvMemo, @NonNull CommonDetailTextView cdtvModelName,
      @NonNull CommonDetailTextView cdtvOrderNum, @NonNull LinearLayout llCollectRecord,
      @NonNull LinearLayout rlBottom, @NonNull CommonTitleBar title,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBottomLeft = btnBottomLeft;
    this.btnBottomRight = btnBottomRight;
    this.btnCopyCollectCode = btnCopyCollectCode;
    this.btnCopyOrderNum = btnCopyOrderNum;
    this.btnCopyPlateNumber = btnCopyPlateNumber;
    this.cdalvCollectAccessory = cdalvCollectAccessory;
    this.cdalvSignAccessory = cdalvSignAccessory;
    this.cdtvCarMileage = cdtvCarMileage;
    this.cdtvCollectAddress = cdtvCollectAddress;
    this.cdtvCollectCode = cdtvCollectCode;
    this.cdtvCollectTime = cdtvCollectTime;
    this.cdtvCollectUser = cdtvCollectUser;
    this.cdtvCreateOperatorName = cdtvCreateOperatorName;
    this.cdtvCustomerName = cdtvCustomerName;
    this.cdtvCustomerTel = cdtvCustomerTel;
    this.cdtvExpectCollectTime = cdtvExpectCollectTime;
    this.cdtvGmtCreate = cdtvGmtCreate;
    this.cdtvLossAmount = cdtvLossAmount;
    this.cdtvMemo = cdtvMemo;
    this.cdtvModelName = cdtvModelName;
    this.cdtvOrderNum = cdtvOrderNum;
    this.llCollectRecord = llCollectRecord;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same LinearLayout on every call. The return type is narrowed from View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, addView is never reached. The inflater has no
    // container to build layout params from, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build the root's layout params. Attaching is
   * done separately so that bind receives the new root itself rather than the parent.
   */
  @NonNull
  public static ActivityCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with true, LayoutInflater would return parent instead of
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_collect_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failing lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view already holding this layout. findViewById searches rootView itself and all
   * its descendants.
   */
  @NonNull
  public static ActivityCollectDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return at its
    // end therefore runs only when all 26 lookups found a view, and id is left holding the id that
    // failed.
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is reported. For example,
      // if btn_bottom_right is absent, id stays at R.id.btn_bottom_right and the 24 lookups after
      // it are never tried.
      id = R.id.btn_bottom_left;
      Button btnBottomLeft = rootView.findViewById(id);
      if (btnBottomLeft == null) {
        break missingId;
      }

      id = R.id.btn_bottom_right;
      Button btnBottomRight = rootView.findViewById(id);
      if (btnBottomRight == null) {
        break missingId;
      }

      id = R.id.btn_copy_collect_code;
      Button btnCopyCollectCode = rootView.findViewById(id);
      if (btnCopyCollectCode == null) {
        break missingId;
      }

      id = R.id.btn_copy_order_num;
      Button btnCopyOrderNum = rootView.findViewById(id);
      if (btnCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.btn_copy_plate_number;
      Button btnCopyPlateNumber = rootView.findViewById(id);
      if (btnCopyPlateNumber == null) {
        break missingId;
      }

      id = R.id.cdalv_collect_accessory;
      CommonDetailPicListView cdalvCollectAccessory = rootView.findViewById(id);
      if (cdalvCollectAccessory == null) {
        break missingId;
      }

      id = R.id.cdalv_sign_accessory;
      CommonDetailPicListView cdalvSignAccessory = rootView.findViewById(id);
      if (cdalvSignAccessory == null) {
        break missingId;
      }

      id = R.id.cdtv_car_mileage;
      CommonDetailTextView cdtvCarMileage = rootView.findViewById(id);
      if (cdtvCarMileage == null) {
        break missingId;
      }

      id = R.id.cdtv_collect_address;
      CommonDetailTextView cdtvCollectAddress = rootView.findViewById(id);
      if (cdtvCollectAddress == null) {
        break missingId;
      }

      id = R.id.cdtv_collect_code;
      CommonDetailTextView cdtvCollectCode = rootView.findViewById(id);
      if (cdtvCollectCode == null) {
        break missingId;
      }

      id = R.id.cdtv_collect_time;
      CommonDetailTextView cdtvCollectTime = rootView.findViewById(id);
      if (cdtvCollectTime == null) {
        break missingId;
      }

      id = R.id.cdtv_collect_user;
      CommonDetailTextView cdtvCollectUser = rootView.findViewById(id);
      if (cdtvCollectUser == null) {
        break missingId;
      }

      id = R.id.cdtv_create_operator_name;
      CommonDetailTextView cdtvCreateOperatorName = rootView.findViewById(id);
      if (cdtvCreateOperatorName == null) {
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

      id = R.id.cdtv_expect_Collect_Time;
      CommonDetailTextView cdtvExpectCollectTime = rootView.findViewById(id);
      if (cdtvExpectCollectTime == null) {
        break missingId;
      }

      id = R.id.cdtv_gmt_Create;
      CommonDetailTextView cdtvGmtCreate = rootView.findViewById(id);
      if (cdtvGmtCreate == null) {
        break missingId;
      }

      id = R.id.cdtv_loss_amount;
      CommonDetailTextView cdtvLossAmount = rootView.findViewById(id);
      if (cdtvLossAmount == null) {
        break missingId;
      }

      id = R.id.cdtv_memo;
      CommonDetailTextView cdtvMemo = rootView.findViewById(id);
      if (cdtvMemo == null) {
        break missingId;
      }

      id = R.id.cdtv_model_name;
      CommonDetailTextView cdtvModelName = rootView.findViewById(id);
      if (cdtvModelName == null) {
        break missingId;
      }

      id = R.id.cdtv_order_num;
      CommonDetailTextView cdtvOrderNum = rootView.findViewById(id);
      if (cdtvOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_collect_record;
      LinearLayout llCollectRecord = rootView.findViewById(id);
      if (llCollectRecord == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup. A root of another class that
      // holds all these ids passes the lookups and then throws ClassCastException.
      return new ActivityCollectDetailBinding((LinearLayout) rootView, btnBottomLeft,
          btnBottomRight, btnCopyCollectCode, btnCopyOrderNum, btnCopyPlateNumber,
          cdalvCollectAccessory, cdalvSignAccessory, cdtvCarMileage, cdtvCollectAddress,
          cdtvCollectCode, cdtvCollectTime, cdtvCollectUser, cdtvCreateOperatorName,
          cdtvCustomerName, cdtvCustomerTel, cdtvExpectCollectTime, cdtvGmtCreate,
          cdtvLossAmount, cdtvMemo, cdtvModelName, cdtvOrderNum, llCollectRecord, rlBottom,
          title, tvPlateNumber, tvStatus);
    }
    // getResourceName turns the integer id into its full name, in the form package:id/entry, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
