/*
 * Holds final references to the views of the activity_order_change_info layout, so callers reach
 * them without repeated lookups. A caller either calls inflate, which inflates the layout and
 * passes the root to bind, or calls bind on a view tree it already has. bind looks up thirteen
 * child views by id in a fixed order and calls the private constructor only when every lookup
 * succeeds. The first lookup that returns null stops the process and raises a NullPointerException
 * that names that id. The fields are set once, so a binding always reflects the tree it was built
 * from.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityOrderChangeInfoBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be that class or
   * a subclass. Otherwise a ClassCastException is thrown after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonDetailAccessoryListView cdalvChangePic;

  @NonNull
  public final CommonDetailTextView cdtvChangeReason;

  @NonNull
  public final CommonDetailTextView cdtvChangeTime;

  @NonNull
  public final CommonDetailTextView cdtvCollectTime;

  @NonNull
  public final CommonDetailTextView cdtvCreateOperatorName;

  @NonNull
  public final CommonDetailTextView cdtvDeliveryTime;

  @NonNull
  public final CommonDetailTextView cdtvGmtCreate;

  @NonNull
  public final CommonDetailTextView cdtvModelName;

  /**
   * Holds a nested binding rather than a view: the included layout's own views are looked up
   * inside the view found under list_null.
   */
  @NonNull
  public final LayoutListNullBinding listNull;

  @NonNull
  public final LinearLayout llChangeInfo;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvNewPlateNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so bind is the only way in, and bind calls it only after every
   * reference is known to be non-null.
   */
  private ActivityOrderChangeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonDetailAccessoryListView cdalvChangePic,
      @NonNull CommonDetailTextView cdtvChangeReason, @NonNull CommonDetailTextView cdtvChangeTime,
      @NonNull CommonDetailTextView cdtvCollectTime,
      @NonNull CommonDetailTextView cdtvCreateOperatorName,
      @NonNull CommonDetailTextView cdtvDeliveryTime, @NonNull CommonDetailTextView cdtvGmtCreate,
      @NonNull CommonDetailTextView cdtvModelName, @NonNull LayoutListNullBinding listNull,
      @NonNull LinearLayout llChangeInfo, @NonNull CommonTitleBar title,
      @NonNull TextView tvNewPlateNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cdalvChangePic = cdalvChangePic;
    this.cdtvChangeReason = cdtvChangeReason;
    this.cdtvChangeTime = cdtvChangeTime;
    this.cdtvCollectTime = cdtvCollectTime;
    this.cdtvCreateOperatorName = cdtvCreateOperatorName;
    this.cdtvDeliveryTime = cdtvDeliveryTime;
    this.cdtvGmtCreate = cdtvGmtCreate;
    this.cdtvModelName = cdtvModelName;
    this.listNull = listNull;
    this.llChangeInfo = llChangeInfo;
    this.title = title;
    this.tvNewPlateNumber = tvNewPlateNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityOrderChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped; pass a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent, which bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_change_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderChangeInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // break leaves this block and skips the return, landing on the throw below with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.cdalv_change_pic;
      // A view of the wrong class under this id makes the cast throw ClassCastException, not the
      // missing-view exception.
      CommonDetailAccessoryListView cdalvChangePic = (CommonDetailAccessoryListView) rootView.findViewById(id);
      if (cdalvChangePic == null) {
        break missingId;
      }

      id = R.id.cdtv_change_reason;
      CommonDetailTextView cdtvChangeReason = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvChangeReason == null) {
        break missingId;
      }

      id = R.id.cdtv_change_time;
      CommonDetailTextView cdtvChangeTime = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvChangeTime == null) {
        break missingId;
      }

      id = R.id.cdtv_collect_time;
      CommonDetailTextView cdtvCollectTime = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvCollectTime == null) {
        break missingId;
      }

      id = R.id.cdtv_create_operator_name;
      CommonDetailTextView cdtvCreateOperatorName = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvCreateOperatorName == null) {
        break missingId;
      }

      id = R.id.cdtv_delivery_time;
      CommonDetailTextView cdtvDeliveryTime = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.cdtv_gmt_create;
      CommonDetailTextView cdtvGmtCreate = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvGmtCreate == null) {
        break missingId;
      }

      id = R.id.cdtv_model_name;
      CommonDetailTextView cdtvModelName = (CommonDetailTextView) rootView.findViewById(id);
      if (cdtvModelName == null) {
        break missingId;
      }

      id = R.id.list_null;
      // Found as a plain View because it is only the root of the included layout; its typed
      // children come from the nested bind below.
      View listNull = rootView.findViewById(id);
      if (listNull == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for a view missing inside the included
      // layout.
      LayoutListNullBinding binding_listNull = LayoutListNullBinding.bind(listNull);

      id = R.id.ll_change_info;
      LinearLayout llChangeInfo = (LinearLayout) rootView.findViewById(id);
      if (llChangeInfo == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = (CommonTitleBar) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_new_plate_number;
      TextView tvNewPlateNumber = (TextView) rootView.findViewById(id);
      if (tvNewPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityOrderChangeInfoBinding((RelativeLayout) rootView, cdalvChangePic,
          cdtvChangeReason, cdtvChangeTime, cdtvCollectTime, cdtvCreateOperatorName,
          cdtvDeliveryTime, cdtvGmtCreate, cdtvModelName, binding_listNull, llChangeInfo, title,
          tvNewPlateNumber, tvStatus);
    }
    // Converts the numeric id into its resource name for the message, for example
    // "package:id/tv_status" when only tv_status was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
