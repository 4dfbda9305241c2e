/*
 * Binds the popup_window_bill_filter layout: it inflates or accepts a view tree and keeps typed
 * references to the date picker, list, time-range rows and the business-manager, customer and
 * vehicle rows. inflate creates the tree and calls bind. bind looks up each of 29 children by id
 * in alphabetical order. If any lookup finds nothing, bind throws an exception naming that id.
 * Otherwise it passes the views, with the root cast to LinearLayout, to the private constructor.
 * After construction the object only exposes these fixed references through its fields and
 * getRoot.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDatePicker;

public final class PopupWindowBillFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view that inflate returns to the caller's hierarchy or attaches
   * to parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind performs no cast for it and any view class under R.id.blank is
   * accepted.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * The only field of a class from the app's component package. Its behaviour is not defined here,
   * and bind only checks that it exists.
   */
  @NonNull
  public final CommonDatePicker datePicker;

  @NonNull
  public final ImageButton ivBusinessManager;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageButton ivCustomerAdd;

  @NonNull
  public final ImageButton ivDeleteBusinessManager;

  @NonNull
  public final ImageButton ivDeleteCustomer;

  @NonNull
  public final ImageButton ivDeleteVehicle;

  @NonNull
  public final ImageButton ivVehicleAdd;

  @NonNull
  public final LinearLayout llBusinessManager;

  @NonNull
  public final LinearLayout llBusinessManagerAdd;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llCustomerAdd;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llVehicle;

  @NonNull
  public final LinearLayout llVehicleAdd;

  /**
   * Typed as RecyclerView, so the view under R.id.lv_list must be that class or a subclass, or the
   * cast in bind throws.
   */
  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final TextView tvBusinessManager;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndName;

  /**
   * R.id.tv_plate_number is also looked up by LayoutVehicleInfoByOrderBinding. Each bind searches
   * only its own root's tree, so the two bindings never pick up each other's view.
   */
  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Reached only from bind, which checks every argument against null first. Each public field is
   * therefore non-null for the life of the instance.
   */
  private PopupWindowBillFilterBinding(@NonNull LinearLayout rootView, @NonNull View blank,
      @NonNull LinearLayout bottomView, @NonNull CommonDatePicker datePicker,
      @NonNull ImageButton ivBusinessManager, @NonNull ImageView ivClose,
      @NonNull ImageButton ivCustomerAdd, @NonNull ImageButton ivDeleteBusinessManager,
      @NonNull ImageButton ivDeleteCustomer, @NonNull ImageButton ivDeleteVehicle,
      @NonNull ImageButton ivVehicleAdd, @NonNull LinearLayout llBusinessManager,
      @NonNull LinearLayout llBusinessManagerAdd, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llCustomerAdd, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llStartDate, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llVehicle, @NonNull LinearLayout llVehicleAdd,
      @NonNull RecyclerView lvList, @NonNull TextView tvBusinessManager,
      @NonNull TextView tvCustomer, @NonNull TextView tvEnd, @NonNull TextView tvEndName,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvRight, @NonNull TextView tvStart,
      @NonNull TextView tvStartName, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.blank = blank;
    this.bottomView = bottomView;
    this.datePicker = datePicker;
    this.ivBusinessManager = ivBusinessManager;
    this.ivClose = ivClose;
    this.ivCustomerAdd = ivCustomerAdd;
    this.ivDeleteBusinessManager = ivDeleteBusinessManager;
    this.ivDeleteCustomer = ivDeleteCustomer;
    this.ivDeleteVehicle = ivDeleteVehicle;
    this.ivVehicleAdd = ivVehicleAdd;
    this.llBusinessManager = llBusinessManager;
    this.llBusinessManagerAdd = llBusinessManagerAdd;
    this.llCustomer = llCustomer;
    this.llCustomerAdd = llCustomerAdd;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.llTime = llTime;
    this.llVehicle = llVehicle;
    this.llVehicleAdd = llVehicleAdd;
    this.lvList = lvList;
    this.tvBusinessManager = tvBusinessManager;
    this.tvCustomer = tvCustomer;
    this.tvEnd = tvEnd;
    this.tvEndName = tvEndName;
    this.tvPlateNumber = tvPlateNumber;
    this.tvRight = tvRight;
    this.tvStart = tvStart;
    this.tvStartName = tvStartName;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBillFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The tree stays detached until the caller adds
    // getRoot somewhere, for example as a popup's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBillFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that attaching happens only through the explicit addView
    // below. parent still supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_window_bill_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the only path to an instance, so inflating and binding an existing tree share the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static PopupWindowBillFilterBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // A break leaves id on the view that failed, and the throw after the block reports it. Because
    // the checks follow alphabetical id order, a tree missing both iv_close and tv_right reports
    // iv_close, and only after that is fixed would tv_right surface.
    missingId: {
      id = R.id.blank;
      // No cast, unlike every other lookup here, because the field type is View.
      View blank = rootView.findViewById(id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // Every cast below throws ClassCastException if the id exists but holds a different view
      // class. That exception comes before the null check for that view.
      LinearLayout bottomView = (LinearLayout) rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.date_picker;
      CommonDatePicker datePicker = (CommonDatePicker) rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.iv_business_manager;
      ImageButton ivBusinessManager = (ImageButton) rootView.findViewById(id);
      if (ivBusinessManager == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_customer_add;
      ImageButton ivCustomerAdd = (ImageButton) rootView.findViewById(id);
      if (ivCustomerAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete_business_manager;
      ImageButton ivDeleteBusinessManager = (ImageButton) rootView.findViewById(id);
      if (ivDeleteBusinessManager == null) {
        break missingId;
      }

      id = R.id.iv_delete_customer;
      ImageButton ivDeleteCustomer = (ImageButton) rootView.findViewById(id);
      if (ivDeleteCustomer == null) {
        break missingId;
      }

      id = R.id.iv_delete_vehicle;
      ImageButton ivDeleteVehicle = (ImageButton) rootView.findViewById(id);
      if (ivDeleteVehicle == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_add;
      ImageButton ivVehicleAdd = (ImageButton) rootView.findViewById(id);
      if (ivVehicleAdd == null) {
        break missingId;
      }

      id = R.id.ll_business_manager;
      LinearLayout llBusinessManager = (LinearLayout) rootView.findViewById(id);
      if (llBusinessManager == null) {
        break missingId;
      }

      id = R.id.ll_business_manager_add;
      LinearLayout llBusinessManagerAdd = (LinearLayout) rootView.findViewById(id);
      if (llBusinessManagerAdd == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      LinearLayout llCustomer = (LinearLayout) rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_customer_add;
      LinearLayout llCustomerAdd = (LinearLayout) rootView.findViewById(id);
      if (llCustomerAdd == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = (LinearLayout) rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = (LinearLayout) rootView.findViewById(id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_vehicle;
      LinearLayout llVehicle = (LinearLayout) rootView.findViewById(id);
      if (llVehicle == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_add;
      LinearLayout llVehicleAdd = (LinearLayout) rootView.findViewById(id);
      if (llVehicleAdd == null) {
        break missingId;
      }

      id = R.id.lv_list;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the popup's tree.
      RecyclerView lvList = (RecyclerView) rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_business_manager;
      TextView tvBusinessManager = (TextView) rootView.findViewById(id);
      if (tvBusinessManager == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = (TextView) rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_name;
      TextView tvEndName = (TextView) rootView.findViewById(id);
      if (tvEndName == null) {
        break missingId;
      }

      // If several views in this tree share this id, findViewById returns the first one found in
      // traversal.
      id = R.id.tv_plate_number;
      TextView tvPlateNumber = (TextView) rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_name;
      TextView tvStartName = (TextView) rootView.findViewById(id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = (TextView) rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A layout whose root is another class fails at this
      // point even when all 29 children are present.
      return new PopupWindowBillFilterBinding((LinearLayout) rootView, blank, bottomView,
          datePicker, ivBusinessManager, ivClose, ivCustomerAdd, ivDeleteBusinessManager,
          ivDeleteCustomer, ivDeleteVehicle, ivVehicleAdd, llBusinessManager, llBusinessManagerAdd,
          llCustomer, llCustomerAdd, llEndDate, llStartDate, llTime, llVehicle, llVehicleAdd,
          lvList, tvBusinessManager, tvCustomer, tvEnd, tvEndName, tvPlateNumber, tvRight, tvStart,
          tvStartName, tvTimeTitle);
    }
    // Reached only through a break. The resource name, not the raw integer, goes into the message
    // so that the missing id can be read in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
