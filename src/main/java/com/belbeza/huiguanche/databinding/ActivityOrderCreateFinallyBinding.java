/*
 * Holds final references to the eighteen child views of the activity_order_create_finally layout,
 * rooted at a LinearLayout. inflate inflates the layout, optionally adds it to a parent, then
 * hands the root to bind. bind finds each view by id in declaration order, casts it to its field's
 * type, and calls the private constructor only when all are found. If any lookup returns null, the
 * remaining lookups are skipped and a NullPointerException naming the missing id is thrown.
 * Callers use getRoot for the content view and the public fields for everything else.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailAccessoryListView;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonStepView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityOrderCreateFinallyBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be that class or a
   * subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomLeft;

  @NonNull
  public final Button btnBottomRight;

  @NonNull
  public final CommonDetailAccessoryListView cdplvPic;

  @NonNull
  public final CommonDetailTextView cdtvBusinessManager;

  @NonNull
  public final CommonDetailTextView cdtvCustomerName;

  @NonNull
  public final CommonDetailTextView cdtvDeliveryStatus;

  @NonNull
  public final CommonDetailTextView cdtvMemo;

  @NonNull
  public final CommonDetailTextView cdtvModelName;

  @NonNull
  public final CommonDetailTextView cdtvOrderEndDate;

  @NonNull
  public final CommonDetailTextView cdtvOrderStartDate;

  @NonNull
  public final CommonDetailTextView cdtvOrderType;

  @NonNull
  public final CommonDetailTextView cdtvPaymentDay;

  @NonNull
  public final CommonDetailTextView cdtvPlateNumber;

  /**
   * The type is RelativeLayout, the class bind casts the ll_step view to, so the layout must
   * declare that class under this id.
   */
  @NonNull
  public final RelativeLayout llStep;

  /**
   * The type is LinearLayout, matching bind's cast of the rl_bottom view.
   */
  @NonNull
  public final LinearLayout rlBottom;

  /**
   * Only the reference is stored: no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvReceivableList;

  @NonNull
  public final CommonStepView stepView;

  @NonNull
  public final CommonTitleBar title;

  /**
   * The constructor only stores references; bind guarantees that every argument is non-null before
   * calling it.
   */
  private ActivityOrderCreateFinallyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottomLeft, @NonNull Button btnBottomRight,
      @NonNull CommonDetailAccessoryListView cdplvPic,
      @NonNull CommonDetailTextView cdtvBusinessManager,
      @NonNull CommonDetailTextView cdtvCustomerName,
      @NonNull CommonDetailTextView cdtvDeliveryStatus, @NonNull CommonDetailTextView cdtvMemo,
      @NonNull CommonDetailTextView cdtvModelName,
      @NonNull CommonDetailTextView cdtvOrderEndDate,
      @NonNull CommonDetailTextView cdtvOrderStartDate, @NonNull CommonDetailTextView cdtvOrderType,
      @NonNull CommonDetailTextView cdtvPaymentDay, @NonNull CommonDetailTextView cdtvPlateNumber,
      @NonNull RelativeLayout llStep, @NonNull LinearLayout rlBottom,
      @NonNull RecyclerView rvReceivableList, @NonNull CommonStepView stepView,
      @NonNull CommonTitleBar title) {
    this.rootView = rootView;
    this.btnBottomLeft = btnBottomLeft;
    this.btnBottomRight = btnBottomRight;
    this.cdplvPic = cdplvPic;
    this.cdtvBusinessManager = cdtvBusinessManager;
    this.cdtvCustomerName = cdtvCustomerName;
    this.cdtvDeliveryStatus = cdtvDeliveryStatus;
    this.cdtvMemo = cdtvMemo;
    this.cdtvModelName = cdtvModelName;
    this.cdtvOrderEndDate = cdtvOrderEndDate;
    this.cdtvOrderStartDate = cdtvOrderStartDate;
    this.cdtvOrderType = cdtvOrderType;
    this.cdtvPaymentDay = cdtvPaymentDay;
    this.cdtvPlateNumber = cdtvPlateNumber;
    this.llStep = llStep;
    this.rlBottom = rlBottom;
    this.rvReceivableList = rvReceivableList;
    this.stepView = stepView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout for callers that need its layout API.
    return rootView;
  }

  @NonNull
  public static ActivityOrderCreateFinallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes are
    // ignored until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCreateFinallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the returned view as the layout root, which
    // bind requires, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_create_finally, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCreateFinallyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it holds exactly the id that failed.
    missingId: {
      id = R.id.btn_bottom_left;
      // A view of another class under this id throws ClassCastException here instead of reaching
      // the missing-view path.
      Button btnBottomLeft = (Button) rootView.findViewById(id);
      if (btnBottomLeft == null) {
        break missingId;
      }

      id = R.id.btn_bottom_right;
      Button btnBottomRight = (Button) rootView.findViewById(id);
      if (btnBottomRight == null) {
        break missingId;
      }

      id = R.id.cdplv_pic;
      CommonDetailAccessoryListView cdplvPic = (CommonDetailAccessoryListView) rootView.findViewById(id);
      if (cdplvPic == null) {
        break missingId;
      }

      id = R.id.cdtv_business_manager;
      CommonDetailTextView cdtvBusinessManager = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvBusinessManager == null) {
        break missingId;
      }

      id = R.id.cdtv_customer_name;
      CommonDetailTextView cdtvCustomerName = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvCustomerName == null) {
        break missingId;
      }

      // Resource names are case sensitive, so the layout must declare the id with this exact
      // mixed-case spelling, or the lookup returns null.
      id = R.id.cdtv_delivery_Status;
      CommonDetailTextView cdtvDeliveryStatus = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.cdtv_memo;
      CommonDetailTextView cdtvMemo = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvMemo == null) {
        break missingId;
      }

      id = R.id.cdtv_model_name;
      CommonDetailTextView cdtvModelName = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvModelName == null) {
        break missingId;
      }

      id = R.id.cdtv_order_end_date;
      CommonDetailTextView cdtvOrderEndDate = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvOrderEndDate == null) {
        break missingId;
      }

      id = R.id.cdtv_order_start_date;
      CommonDetailTextView cdtvOrderStartDate = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvOrderStartDate == null) {
        break missingId;
      }

      id = R.id.cdtv_order_type;
      CommonDetailTextView cdtvOrderType = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvOrderType == null) {
        break missingId;
      }

      id = R.id.cdtv_payment_day;
      CommonDetailTextView cdtvPaymentDay = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvPaymentDay == null) {
        break missingId;
      }

      id = R.id.cdtv_plate_number;
      CommonDetailTextView cdtvPlateNumber = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvPlateNumber == null) {
        break missingId;
      }

      id = R.id.ll_step;
      RelativeLayout llStep = (RelativeLayout) rootView.findViewById(id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = (LinearLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_receivable_list;
      RecyclerView rvReceivableList = (RecyclerView) rootView.findViewById(id);
      if (rvReceivableList == null) {
        break missingId;
      }

      id = R.id.step_view;
      // Example: if step_view is absent, every lookup from btn_bottom_left through
      // rv_receivable_list succeeds, this one returns null, id keeps R.id.step_view, and control
      // jumps to the throw.
      CommonStepView stepView = (CommonStepView) rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = (CommonTitleBar) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned non-null views; the root cast
      // happens last.
      return new ActivityOrderCreateFinallyBinding((LinearLayout) rootView, btnBottomLeft,
          btnBottomRight, cdplvPic, cdtvBusinessManager, cdtvCustomerName, cdtvDeliveryStatus,
          cdtvMemo, cdtvModelName, cdtvOrderEndDate, cdtvOrderStartDate, cdtvOrderType,
          cdtvPaymentDay, cdtvPlateNumber, llStep, rlBottom, rvReceivableList, stepView, title);
    }
    // Turns the numeric id into its full resource name, so the message reads "Missing required
    // view with ID: package:id/step_view" in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
