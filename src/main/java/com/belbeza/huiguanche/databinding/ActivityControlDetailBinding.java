/*
 * Wraps the view tree of R.layout.activity_control_detail in an object whose public final fields
 * point at its title bar, button, accessory list view, CommonDetailTextView instances, layouts and
 * two text views. A caller gets an instance either from inflate, which builds a fresh tree and
 * forwards it to bind, or from bind on a tree it already has. bind looks up each view by id in a
 * fixed order and builds the object only when every lookup succeeds, so no field is ever null
 * afterward. The object keeps no other state.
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
import com.belbeza.huiguanche.component.CommonDetailAccessoryListView;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityControlDetailBinding implements ViewBinding {
  /**
   * Holds the tree root that bind received, cast to LinearLayout; every public field below was
   * found by searching from this view, and getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final CommonDetailAccessoryListView cdalvAccessory;

  @NonNull
  public final CommonDetailTextView cdtvApplier;

  @NonNull
  public final CommonDetailTextView cdtvControlReason;

  @NonNull
  public final CommonDetailTextView cdtvControlType;

  @NonNull
  public final CommonDetailTextView cdtvDealTime;

  @NonNull
  public final CommonDetailTextView cdtvExecTime;

  @NonNull
  public final CommonDetailTextView cdtvGmtCreate;

  @NonNull
  public final CommonDetailTextView cdtvMemo;

  @NonNull
  public final CommonDetailTextView cdtvRejectReason;

  @NonNull
  public final CommonDetailTextView cdtvSendResult;

  @NonNull
  public final CommonDetailTextView cdtvSendTime;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so every instance comes through bind and its checks; the constructor itself only
   * assigns and validates nothing.
   */
  private ActivityControlDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull CommonDetailAccessoryListView cdalvAccessory,
      @NonNull CommonDetailTextView cdtvApplier, @NonNull CommonDetailTextView cdtvControlReason,
      @NonNull CommonDetailTextView cdtvControlType, @NonNull CommonDetailTextView cdtvDealTime,
      @NonNull CommonDetailTextView cdtvExecTime, @NonNull CommonDetailTextView cdtvGmtCreate,
      @NonNull CommonDetailTextView cdtvMemo, @NonNull CommonDetailTextView cdtvRejectReason,
      @NonNull CommonDetailTextView cdtvSendResult, @NonNull CommonDetailTextView cdtvSendTime,
      @NonNull LinearLayout llDeal, @NonNull RelativeLayout rlBottom, @NonNull CommonTitleBar title,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.cdalvAccessory = cdalvAccessory;
    this.cdtvApplier = cdtvApplier;
    this.cdtvControlReason = cdtvControlReason;
    this.cdtvControlType = cdtvControlType;
    this.cdtvDealTime = cdtvDealTime;
    this.cdtvExecTime = cdtvExecTime;
    this.cdtvGmtCreate = cdtvGmtCreate;
    this.cdtvMemo = cdtvMemo;
    this.cdtvRejectReason = cdtvRejectReason;
    this.cdtvSendResult = cdtvSendResult;
    this.cdtvSendTime = cdtvSendTime;
    this.llDeal = llDeal;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes are not turned into layout
    // parameters, and nothing is attached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout parameters of parent's
    // type without adding the view, so the attach decision below stays separate.
    View root = inflater.inflate(R.layout.activity_control_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // appends the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each break skips the return and jumps to the throw with id still holding the failed lookup,
    // so only the first missing view in this order is reported and later ones are never searched.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.cdalv_accessory;
      CommonDetailAccessoryListView cdalvAccessory = rootView.findViewById(id);
      if (cdalvAccessory == null) {
        break missingId;
      }

      id = R.id.cdtv_applier;
      CommonDetailTextView cdtvApplier = rootView.findViewById(id);
      if (cdtvApplier == null) {
        break missingId;
      }

      id = R.id.cdtv_control_reason;
      CommonDetailTextView cdtvControlReason = rootView.findViewById(id);
      if (cdtvControlReason == null) {
        break missingId;
      }

      id = R.id.cdtv_control_type;
      CommonDetailTextView cdtvControlType = rootView.findViewById(id);
      if (cdtvControlType == null) {
        break missingId;
      }

      id = R.id.cdtv_deal_time;
      CommonDetailTextView cdtvDealTime = rootView.findViewById(id);
      if (cdtvDealTime == null) {
        break missingId;
      }

      // The id is spelled with a capital T, and this lookup resolves only if the layout declares
      // it with exactly that spelling.
      id = R.id.cdtv_exec_Time;
      CommonDetailTextView cdtvExecTime = rootView.findViewById(id);
      if (cdtvExecTime == null) {
        break missingId;
      }

      id = R.id.cdtv_gmt_create;
      CommonDetailTextView cdtvGmtCreate = rootView.findViewById(id);
      if (cdtvGmtCreate == null) {
        break missingId;
      }

      id = R.id.cdtv_memo;
      CommonDetailTextView cdtvMemo = rootView.findViewById(id);
      if (cdtvMemo == null) {
        break missingId;
      }

      id = R.id.cdtv_reject_reason;
      CommonDetailTextView cdtvRejectReason = rootView.findViewById(id);
      if (cdtvRejectReason == null) {
        break missingId;
      }

      id = R.id.cdtv_send_result;
      CommonDetailTextView cdtvSendResult = rootView.findViewById(id);
      if (cdtvSendResult == null) {
        break missingId;
      }

      id = R.id.cdtv_send_time;
      CommonDetailTextView cdtvSendTime = rootView.findViewById(id);
      if (cdtvSendTime == null) {
        break missingId;
      }

      id = R.id.ll_deal;
      LinearLayout llDeal = rootView.findViewById(id);
      if (llDeal == null) {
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

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the given
      // root is not a LinearLayout, even when every child was found.
      return new ActivityControlDetailBinding((LinearLayout) rootView, btnBottom,
          cdalvAccessory, cdtvApplier, cdtvControlReason, cdtvControlType, cdtvDealTime,
          cdtvExecTime, cdtvGmtCreate, cdtvMemo, cdtvRejectReason, cdtvSendResult, cdtvSendTime,
          llDeal, rlBottom, title, tvPlateNumber, tvStatus);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, if cdtv_memo
    // is absent, the earlier lookups pass, id equals R.id.cdtv_memo, and the message ends with
    // id/cdtv_memo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
