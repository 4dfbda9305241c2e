/*
 * Holds direct references to the views of the activity_delivery_detail layout, so callers can
 * reach them without repeated lookups. The two inflate overloads build the view tree from that
 * layout, optionally add it to a parent, and hand the root to bind. bind finds every child by ID,
 * checks that each is present, and passes them all to the private constructor. Every field is
 * final and set once there, so a binding keeps pointing at the same views for its whole life.
 * getRoot gives back the top-level LinearLayout.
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

public final class ActivityDeliveryDetailBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; bind casts it to LinearLayout, so the layout's root
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomLeft;

  @NonNull
  public final Button btnBottomRight;

  @NonNull
  public final Button btnCopyDeliveryCode;

  @NonNull
  public final Button btnCopyOrderNum;

  @NonNull
  public final Button btnCopyPlateNumber;

  /**
   * Both picture-list fields share the CommonDetailPicListView type and differ only by ID, so the
   * IDs in the layout alone decide which view lands in which field.
   */
  @NonNull
  public final CommonDetailPicListView cdalvDeliveryAccessory;

  @NonNull
  public final CommonDetailPicListView cdalvSignAccessory;

  /**
   * The fields from here through cdtvOrderNum are all CommonDetailTextView; each lookup in bind
   * assigns findViewById's result to that type, so a layout element of another class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final CommonDetailTextView cdtvCarMileage;

  @NonNull
  public final CommonDetailTextView cdtvCreateOperatorName;

  @NonNull
  public final CommonDetailTextView cdtvCustomerName;

  @NonNull
  public final CommonDetailTextView cdtvCustomerTel;

  @NonNull
  public final CommonDetailTextView cdtvDeliveryAddress;

  @NonNull
  public final CommonDetailTextView cdtvDeliveryCode;

  @NonNull
  public final CommonDetailTextView cdtvDeliveryTime;

  @NonNull
  public final CommonDetailTextView cdtvDeliveryUser;

  @NonNull
  public final CommonDetailTextView cdtvExpectDeliveryTime;

  @NonNull
  public final CommonDetailTextView cdtvGmtCreate;

  @NonNull
  public final CommonDetailTextView cdtvMemo;

  @NonNull
  public final CommonDetailTextView cdtvModelName;

  @NonNull
  public final CommonDetailTextView cdtvOrderNum;

  @NonNull
  public final LinearLayout llDeliveryRecord;

  /**
   * Typed LinearLayout; the element under R.id.rl_bottom must be a LinearLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvStatus;

  private ActivityDeliveryDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottomLeft,
      @NonNull Button btnBottomRight, @NonNull Button btnCopyDeliveryCode,
      @NonNull Button btnCopyOrderNum, @NonNull Button btnCopyPlateNumber,
      @NonNull CommonDetailPicListView cdalvDeliveryAccessory,
      @NonNull CommonDetailPicListView cdalvSignAccessory,
      @NonNull CommonDetailTextView cdtvCarMileage,
      @NonNull CommonDetailTextView cdtvCreateOperatorName,
      @NonNull CommonDetailTextView cdtvCustomerName, @NonNull CommonDetailTextView cdtvCustomerTel,
      @NonNull CommonDetailTextView cdtvDeliveryAddress,
      @NonNull CommonDetailTextView cdtvDeliveryCode,
      @NonNull CommonDetailTextView cdtvDeliveryTime, @NonNull CommonDetailTextView cdtvDeliveryUser,
      @NonNull CommonDetailTextView cdtvExpectDeliveryTime,
      @NonNull CommonDetailTextView cdtvGmtCreate, @NonNull CommonDetailTextView cdtvMemo,
      @NonNull CommonDetailTextView cdtvModelName, @NonNull CommonDetailTextView cdtvOrderNum,
      @NonNull LinearLayout llDeliveryRecord, @NonNull LinearLayout rlBottom,
      @NonNull CommonTitleBar title, @NonNull TextView tvPlateNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBottomLeft = btnBottomLeft;
    this.btnBottomRight = btnBottomRight;
    this.btnCopyDeliveryCode = btnCopyDeliveryCode;
    this.btnCopyOrderNum = btnCopyOrderNum;
    this.btnCopyPlateNumber = btnCopyPlateNumber;
    this.cdalvDeliveryAccessory = cdalvDeliveryAccessory;
    this.cdalvSignAccessory = cdalvSignAccessory;
    this.cdtvCarMileage = cdtvCarMileage;
    this.cdtvCreateOperatorName = cdtvCreateOperatorName;
    this.cdtvCustomerName = cdtvCustomerName;
    this.cdtvCustomerTel = cdtvCustomerTel;
    this.cdtvDeliveryAddress = cdtvDeliveryAddress;
    this.cdtvDeliveryCode = cdtvDeliveryCode;
    this.cdtvDeliveryTime = cdtvDeliveryTime;
    this.cdtvDeliveryUser = cdtvDeliveryUser;
    this.cdtvExpectDeliveryTime = cdtvExpectDeliveryTime;
    this.cdtvGmtCreate = cdtvGmtCreate;
    this.cdtvMemo = cdtvMemo;
    this.cdtvModelName = cdtvModelName;
    this.cdtvOrderNum = cdtvOrderNum;
    this.llDeliveryRecord = llDeliveryRecord;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same view that bind received, cast to LinearLayout, never the parent passed to
   * inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given: the parent still shapes the root's
    // layout params, and inflate returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_delivery_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the first four buttons are found but R.id.btn_copy_plate_number is absent, the
   * fifth lookup breaks out with id still holding that ID, the exception names it, and none of the
   * later views are looked up.
   */
  @NonNull
  public static ActivityDeliveryDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_bottom_left;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID, which is the case each check below catches.
      Button btnBottomLeft = rootView.findViewById(id);
      if (btnBottomLeft == null) {
        break missingId;
      }

      id = R.id.btn_bottom_right;
      Button btnBottomRight = rootView.findViewById(id);
      if (btnBottomRight == null) {
        break missingId;
      }

      id = R.id.btn_copy_delivery_code;
      Button btnCopyDeliveryCode = rootView.findViewById(id);
      if (btnCopyDeliveryCode == null) {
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

      id = R.id.cdalv_delivery_accessory;
      CommonDetailPicListView cdalvDeliveryAccessory = rootView.findViewById(id);
      if (cdalvDeliveryAccessory == null) {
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

      id = R.id.cdtv_delivery_address;
      CommonDetailTextView cdtvDeliveryAddress = rootView.findViewById(id);
      if (cdtvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.cdtv_delivery_code;
      CommonDetailTextView cdtvDeliveryCode = rootView.findViewById(id);
      if (cdtvDeliveryCode == null) {
        break missingId;
      }

      id = R.id.cdtv_delivery_time;
      CommonDetailTextView cdtvDeliveryTime = rootView.findViewById(id);
      if (cdtvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.cdtv_delivery_user;
      CommonDetailTextView cdtvDeliveryUser = rootView.findViewById(id);
      if (cdtvDeliveryUser == null) {
        break missingId;
      }

      // The R constants match the layout's android:id text exactly, including the capital letter
      // here and in cdtv_gmt_Create below, so renaming only one side breaks compilation.
      id = R.id.cdtv_expect_delivery_Time;
      CommonDetailTextView cdtvExpectDeliveryTime = rootView.findViewById(id);
      if (cdtvExpectDeliveryTime == null) {
        break missingId;
      }

      id = R.id.cdtv_gmt_Create;
      CommonDetailTextView cdtvGmtCreate = rootView.findViewById(id);
      if (cdtvGmtCreate == null) {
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

      id = R.id.ll_delivery_record;
      LinearLayout llDeliveryRecord = rootView.findViewById(id);
      if (llDeliveryRecord == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // R.id.title is one app-wide constant that other layouts reuse; findViewById looks only
      // within rootView, so this finds this layout's title bar.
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

      // Reached only when all lookups succeeded; the cast assumes the root is a LinearLayout, and
      // any other root class throws ClassCastException here.
      return new ActivityDeliveryDetailBinding((LinearLayout) rootView, btnBottomLeft,
          btnBottomRight, btnCopyDeliveryCode, btnCopyOrderNum, btnCopyPlateNumber,
          cdalvDeliveryAccessory, cdalvSignAccessory, cdtvCarMileage, cdtvCreateOperatorName,
          cdtvCustomerName, cdtvCustomerTel, cdtvDeliveryAddress, cdtvDeliveryCode,
          cdtvDeliveryTime, cdtvDeliveryUser, cdtvExpectDeliveryTime, cdtvGmtCreate, cdtvMemo,
          cdtvModelName, cdtvOrderNum, llDeliveryRecord, rlBottom, title, tvPlateNumber, tvStatus);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null;
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
