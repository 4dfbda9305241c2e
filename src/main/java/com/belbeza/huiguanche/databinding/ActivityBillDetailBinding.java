/*
 * Wraps the inflated bill-detail layout and exposes its buttons, detail rows, operation list,
 * status and tag text views as typed fields. Callers get an instance from inflate, which inflates
 * the layout and hands its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up every required view by id in a fixed order and builds the object only
 * when all of them are found. Otherwise it throws, naming the first absent id. The fields never
 * change after construction, so the object stays valid for as long as the view tree it was bound
 * to.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailAccessoryListView;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

/**
 * Holds references into the tree rooted at rootView, so anything done through these fields acts on
 * the displayed views themselves.
 */
public final class ActivityBillDetailBinding implements ViewBinding {
  /**
   * The constructor's only caller is bind, which casts the given root to LinearLayout, so this is
   * always that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomLeft;

  @NonNull
  public final Button btnBottomRight;

  @NonNull
  public final Button btnCopyBillCode;

  @NonNull
  public final Button btnCopyOrderNo;

  @NonNull
  public final CommonDetailAccessoryListView cdalvAccessory;

  @NonNull
  public final CommonDetailTextView cdtvAdjustAmount;

  @NonNull
  public final CommonDetailTextView cdtvBillAmount;

  @NonNull
  public final CommonDetailTextView cdtvBillCode;

  @NonNull
  public final CommonDetailTextView cdtvBillDate;

  @NonNull
  public final CommonDetailTextView cdtvBusinessManager;

  @NonNull
  public final CommonDetailTextView cdtvCustomerName;

  @NonNull
  public final CommonDetailTextView cdtvCustomerTel;

  @NonNull
  public final CommonDetailTextView cdtvCustomerType;

  @NonNull
  public final CommonDetailTextView cdtvMemo;

  @NonNull
  public final CommonDetailTextView cdtvOrderNo;

  @NonNull
  public final CommonDetailTextView cdtvPayEndDate;

  @NonNull
  public final CommonDetailTextView cdtvPlateNumber;

  @NonNull
  public final CommonDetailTextView cdtvReceivableAmount;

  @NonNull
  public final CommonDetailTextView cdtvReceivedAmount;

  @NonNull
  public final CommonDetailTextView cdtvReductionAmount;

  @NonNull
  public final RecyclerView listBillOperate;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvNotReceivedAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTagOverdue;

  @NonNull
  public final TextView tvTagPeriod;

  @NonNull
  public final TextView tvTagReceivablesType;

  private ActivityBillDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottomLeft,
      @NonNull Button btnBottomRight, @NonNull Button btnCopyBillCode,
      @NonNull Button btnCopyOrderNo, @NonNull CommonDetailAccessoryListView cdalvAccessory,
      @NonNull CommonDetailTextView cdtvAdjustAmount, @NonNull CommonDetailTextView cdtvBillAmount,
      @NonNull CommonDetailTextView cdtvBillCode, @NonNull CommonDetailTextView cdtvBillDate,
      @NonNull CommonDetailTextView cdtvBusinessManager,
      @NonNull CommonDetailTextView cdtvCustomerName,
      @NonNull CommonDetailTextView cdtvCustomerTel,
      @NonNull CommonDetailTextView cdtvCustomerType, @NonNull CommonDetailTextView cdtvMemo,
      @NonNull CommonDetailTextView cdtvOrderNo, @NonNull CommonDetailTextView cdtvPayEndDate,
      @NonNull CommonDetailTextView cdtvPlateNumber,
      @NonNull CommonDetailTextView cdtvReceivableAmount,
      @NonNull CommonDetailTextView cdtvReceivedAmount,
      @NonNull CommonDetailTextView cdtvReductionAmount,
      @NonNull RecyclerView listBillOperate, @NonNull LinearLayout rlBottom,
      @NonNull CommonTitleBar title, @NonNull TextView tvNotReceivedAmount,
      @NonNull TextView tvStatus, @NonNull TextView tvTagOverdue, @NonNull TextView tvTagPeriod,
      @NonNull TextView tvTagReceivablesType) {
    this.rootView = rootView;
    this.btnBottomLeft = btnBottomLeft;
    this.btnBottomRight = btnBottomRight;
    this.btnCopyBillCode = btnCopyBillCode;
    this.btnCopyOrderNo = btnCopyOrderNo;
    this.cdalvAccessory = cdalvAccessory;
    this.cdtvAdjustAmount = cdtvAdjustAmount;
    this.cdtvBillAmount = cdtvBillAmount;
    this.cdtvBillCode = cdtvBillCode;
    this.cdtvBillDate = cdtvBillDate;
    this.cdtvBusinessManager = cdtvBusinessManager;
    this.cdtvCustomerName = cdtvCustomerName;
    this.cdtvCustomerTel = cdtvCustomerTel;
    this.cdtvCustomerType = cdtvCustomerType;
    this.cdtvMemo = cdtvMemo;
    this.cdtvOrderNo = cdtvOrderNo;
    this.cdtvPayEndDate = cdtvPayEndDate;
    this.cdtvPlateNumber = cdtvPlateNumber;
    this.cdtvReceivableAmount = cdtvReceivableAmount;
    this.cdtvReceivedAmount = cdtvReceivedAmount;
    this.cdtvReductionAmount = cdtvReductionAmount;
    this.listBillOperate = listBillOperate;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvNotReceivedAmount = tvNotReceivedAmount;
    this.tvStatus = tvStatus;
    this.tvTagOverdue = tvTagOverdue;
    this.tvTagPeriod = tvTagPeriod;
    this.tvTagReceivablesType = tvTagReceivablesType;
  }

  /**
   * Satisfies ViewBinding by returning the root given to bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root is inflated without layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed so the root's layout params are generated from it.
    // Attaching is always deferred with false, because attaching during inflation would return the
    // parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. In that case parent must be non-null, because it is
      // used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates and wraps an existing tree: rootView must be a LinearLayout and must contain every
   * id looked up below. findViewById searches rootView and all its descendants, so the views may
   * sit at any depth.
   */
  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block works as a jump target. A break leaves it with id still set to the failed
    // lookup, while the success path returns from inside it, so the code after the block runs only
    // on failure.
    missingId: {
      // Lookups run in the order written, so when several views are missing only the first in this
      // sequence is reported. For example, with btn_copy_bill_code and cdtv_memo both absent, the
      // two bottom buttons are found, the third lookup breaks, and the message names
      // btn_copy_bill_code.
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

      id = R.id.btn_copy_bill_code;
      Button btnCopyBillCode = rootView.findViewById(id);
      if (btnCopyBillCode == null) {
        break missingId;
      }

      id = R.id.btn_copy_order_no;
      Button btnCopyOrderNo = rootView.findViewById(id);
      if (btnCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.cdalv_accessory;
      // findViewById returns the declared type through a generic cast. A view that has this id but
      // a different class therefore fails with ClassCastException at this assignment instead of
      // reaching the null check.
      CommonDetailAccessoryListView cdalvAccessory = rootView.findViewById(id);
      if (cdalvAccessory == null) {
        break missingId;
      }

      id = R.id.cdtv_adjust_amount;
      CommonDetailTextView cdtvAdjustAmount = rootView.findViewById(id);
      if (cdtvAdjustAmount == null) {
        break missingId;
      }

      id = R.id.cdtv_bill_amount;
      CommonDetailTextView cdtvBillAmount = rootView.findViewById(id);
      if (cdtvBillAmount == null) {
        break missingId;
      }

      id = R.id.cdtv_bill_code;
      CommonDetailTextView cdtvBillCode = rootView.findViewById(id);
      if (cdtvBillCode == null) {
        break missingId;
      }

      id = R.id.cdtv_bill_date;
      CommonDetailTextView cdtvBillDate = rootView.findViewById(id);
      if (cdtvBillDate == null) {
        break missingId;
      }

      id = R.id.cdtv_business_manager;
      CommonDetailTextView cdtvBusinessManager = rootView.findViewById(id);
      if (cdtvBusinessManager == null) {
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

      id = R.id.cdtv_customer_type;
      CommonDetailTextView cdtvCustomerType = rootView.findViewById(id);
      if (cdtvCustomerType == null) {
        break missingId;
      }

      id = R.id.cdtv_memo;
      CommonDetailTextView cdtvMemo = rootView.findViewById(id);
      if (cdtvMemo == null) {
        break missingId;
      }

      id = R.id.cdtv_order_no;
      CommonDetailTextView cdtvOrderNo = rootView.findViewById(id);
      if (cdtvOrderNo == null) {
        break missingId;
      }

      id = R.id.cdtv_pay_end_date;
      CommonDetailTextView cdtvPayEndDate = rootView.findViewById(id);
      if (cdtvPayEndDate == null) {
        break missingId;
      }

      id = R.id.cdtv_plate_number;
      CommonDetailTextView cdtvPlateNumber = rootView.findViewById(id);
      if (cdtvPlateNumber == null) {
        break missingId;
      }

      id = R.id.cdtv_receivable_amount;
      CommonDetailTextView cdtvReceivableAmount = rootView.findViewById(id);
      if (cdtvReceivableAmount == null) {
        break missingId;
      }

      id = R.id.cdtv_received_amount;
      CommonDetailTextView cdtvReceivedAmount = rootView.findViewById(id);
      if (cdtvReceivedAmount == null) {
        break missingId;
      }

      id = R.id.cdtv_reduction_amount;
      CommonDetailTextView cdtvReductionAmount = rootView.findViewById(id);
      if (cdtvReductionAmount == null) {
        break missingId;
      }

      id = R.id.list_bill_operate;
      // The list view is only located here; this class attaches no adapter or layout manager to
      // it.
      RecyclerView listBillOperate = rootView.findViewById(id);
      if (listBillOperate == null) {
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

      id = R.id.tv_not_received_amount;
      TextView tvNotReceivedAmount = rootView.findViewById(id);
      if (tvNotReceivedAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag_overdue;
      TextView tvTagOverdue = rootView.findViewById(id);
      if (tvTagOverdue == null) {
        break missingId;
      }

      id = R.id.tv_tag_period;
      TextView tvTagPeriod = rootView.findViewById(id);
      if (tvTagPeriod == null) {
        break missingId;
      }

      id = R.id.tv_tag_receivables_type;
      TextView tvTagReceivablesType = rootView.findViewById(id);
      if (tvTagReceivablesType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child lookup succeeded.
      return new ActivityBillDetailBinding((LinearLayout) rootView, btnBottomLeft, btnBottomRight,
          btnCopyBillCode, btnCopyOrderNo, cdalvAccessory, cdtvAdjustAmount, cdtvBillAmount,
          cdtvBillCode, cdtvBillDate, cdtvBusinessManager, cdtvCustomerName, cdtvCustomerTel,
          cdtvCustomerType, cdtvMemo, cdtvOrderNo, cdtvPayEndDate, cdtvPlateNumber,
          cdtvReceivableAmount, cdtvReceivedAmount, cdtvReductionAmount, listBillOperate, rlBottom,
          title, tvNotReceivedAmount, tvStatus, tvTagOverdue, tvTagPeriod, tvTagReceivablesType);
    }
    // getResourceName turns the saved int id into a readable package:type/entry name, such as one
    // ending in id/tv_status when the tv_status lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A null from findViewById surfaces here as an exception at bind time, so code using the
    // fields never has to null-check them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
