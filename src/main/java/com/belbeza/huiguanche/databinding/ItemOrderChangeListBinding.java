/*
 * Binds item_order_change_list, a LinearLayout row combining one accessory-list component, seven
 * detail-text components and two plain TextViews. Both inflate overloads create the view and then
 * call bind, which looks up all ten ids in declaration order. The generic findViewById takes its
 * type from each local variable, so each id must map to a view of exactly that class. Any missing
 * id ends the lookup with a NullPointerException naming it, and the private constructor ensures
 * every published field is non-null.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailAccessoryListView;
import com.belbeza.huiguanche.component.CommonDetailTextView;

public final class ItemOrderChangeListBinding implements ViewBinding {
  /**
   * getRoot returns this. A layout whose root is not a LinearLayout fails at the cast in bind.
   */
  private final LinearLayout rootView;

  /**
   * The only field of type CommonDetailAccessoryListView. It is looked up first, so its absence is
   * reported ahead of any other missing view.
   */
  public final CommonDetailAccessoryListView cdalvChangePic;

  /**
   * The seven CommonDetailTextView fields share one type, so a swapped id among them would not
   * raise a ClassCastException. Only a missing one stops bind.
   */
  public final CommonDetailTextView cdtvChangeReason;

  public final CommonDetailTextView cdtvChangeTime;

  public final CommonDetailTextView cdtvCollectTime;

  public final CommonDetailTextView cdtvCreateOperatorName;

  public final CommonDetailTextView cdtvDeliveryTime;

  public final CommonDetailTextView cdtvGmtCreate;

  public final CommonDetailTextView cdtvModelName;

  /**
   * The two trailing fields are plain TextViews, checked last in bind.
   */
  public final TextView tvNewPlateNumber;

  public final TextView tvStatus;

  private ItemOrderChangeListBinding(LinearLayout rootView,
      CommonDetailAccessoryListView cdalvChangePic,
      CommonDetailTextView cdtvChangeReason, CommonDetailTextView cdtvChangeTime,
      CommonDetailTextView cdtvCollectTime,
      CommonDetailTextView cdtvCreateOperatorName,
      CommonDetailTextView cdtvDeliveryTime, CommonDetailTextView cdtvGmtCreate,
      CommonDetailTextView cdtvModelName, TextView tvNewPlateNumber,
      TextView tvStatus) {
    this.rootView = rootView;
    this.cdalvChangePic = cdalvChangePic;
    this.cdtvChangeReason = cdtvChangeReason;
    this.cdtvChangeTime = cdtvChangeTime;
    this.cdtvCollectTime = cdtvCollectTime;
    this.cdtvCreateOperatorName = cdtvCreateOperatorName;
    this.cdtvDeliveryTime = cdtvDeliveryTime;
    this.cdtvGmtCreate = cdtvGmtCreate;
    this.cdtvModelName = cdtvModelName;
    this.tvNewPlateNumber = tvNewPlateNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOrderChangeListBinding inflate(LayoutInflater inflater) {
    // Inflates a standalone row with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  public static ItemOrderChangeListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches when asked, and it requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_order_change_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView fails at the first findViewById, not with the missing-view message.
   */
  public static ItemOrderChangeListBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.cdalv_change_pic;
      // If a view with this id exists but is not a CommonDetailAccessoryListView, the implicit
      // cast throws ClassCastException, not the missing-view exception.
      CommonDetailAccessoryListView cdalvChangePic = rootView.findViewById(id);
      if (cdalvChangePic == null) {
        break missingId;
      }

      id = R.id.cdtv_change_reason;
      CommonDetailTextView cdtvChangeReason = rootView.findViewById(id);
      if (cdtvChangeReason == null) {
        break missingId;
      }

      id = R.id.cdtv_change_time;
      CommonDetailTextView cdtvChangeTime = rootView.findViewById(id);
      if (cdtvChangeTime == null) {
        break missingId;
      }

      id = R.id.cdtv_collect_time;
      CommonDetailTextView cdtvCollectTime = rootView.findViewById(id);
      if (cdtvCollectTime == null) {
        break missingId;
      }

      id = R.id.cdtv_create_operator_name;
      CommonDetailTextView cdtvCreateOperatorName = rootView.findViewById(id);
      if (cdtvCreateOperatorName == null) {
        break missingId;
      }

      id = R.id.cdtv_delivery_time;
      CommonDetailTextView cdtvDeliveryTime = rootView.findViewById(id);
      if (cdtvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.cdtv_gmt_create;
      CommonDetailTextView cdtvGmtCreate = rootView.findViewById(id);
      if (cdtvGmtCreate == null) {
        break missingId;
      }

      id = R.id.cdtv_model_name;
      CommonDetailTextView cdtvModelName = rootView.findViewById(id);
      if (cdtvModelName == null) {
        break missingId;
      }

      // From here the lookups switch to plain TextView. A detail-text component placed under these
      // ids passes only if it is a TextView subclass.
      id = R.id.tv_new_plate_number;
      TextView tvNewPlateNumber = rootView.findViewById(id);
      if (tvNewPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemOrderChangeListBinding((LinearLayout) rootView, cdalvChangePic,
          cdtvChangeReason, cdtvChangeTime, cdtvCollectTime, cdtvCreateOperatorName,
          cdtvDeliveryTime, cdtvGmtCreate, cdtvModelName, tvNewPlateNumber, tvStatus);
    }
    // For example, if all but tv_status are found, id still equals R.id.tv_status, so the message
    // names tv_status as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
