/*
 * Binds the item_order_receivable_list layout, whose root is a LinearLayout holding two buttons,
 * six CommonDetailTextView rows, a RelativeLayout and a text view. inflate produces the view tree
 * and passes it to bind; bind resolves the ten children by ID one after another, and only when all
 * ten are found does the private constructor store them in public final fields. A missing child
 * ends bind with a NullPointerException carrying the resource name of the first ID not found, so
 * the layout XML and this class must declare the same IDs.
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
import com.belbeza.huiguanche.component.CommonDetailTextView;

public final class ItemOrderReceivableListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnDelete;

  public final Button btnEdit;

  public final CommonDetailTextView cdtvAccountingPeriod;

  public final CommonDetailTextView cdtvAdvanceAmount;

  public final CommonDetailTextView cdtvAmount;

  public final CommonDetailTextView cdtvFirstCollectionDate;

  public final CommonDetailTextView cdtvMemo;

  public final CommonDetailTextView cdtvPayType;

  public final RelativeLayout rlDelivery;

  public final TextView tvReceivablesType;

  private ItemOrderReceivableListBinding(LinearLayout rootView, Button btnDelete, Button btnEdit,
      CommonDetailTextView cdtvAccountingPeriod, CommonDetailTextView cdtvAdvanceAmount,
      CommonDetailTextView cdtvAmount, CommonDetailTextView cdtvFirstCollectionDate,
      CommonDetailTextView cdtvMemo, CommonDetailTextView cdtvPayType, RelativeLayout rlDelivery,
      TextView tvReceivablesType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cdtvAccountingPeriod = cdtvAccountingPeriod;
    this.cdtvAdvanceAmount = cdtvAdvanceAmount;
    this.cdtvAmount = cdtvAmount;
    this.cdtvFirstCollectionDate = cdtvFirstCollectionDate;
    this.cdtvMemo = cdtvMemo;
    this.cdtvPayType = cdtvPayType;
    this.rlDelivery = rlDelivery;
    this.tvReceivablesType = tvReceivablesType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOrderReceivableListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderReceivableListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; bind needs that root, since it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.item_order_receivable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderReceivableListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cdtv_accounting_period;
      // findViewById's generic return type makes the cast to CommonDetailTextView implicit, so a
      // view with this ID but of another type throws ClassCastException instead of reaching the
      // null check.
      CommonDetailTextView cdtvAccountingPeriod = rootView.findViewById(id);
      if (cdtvAccountingPeriod == null) {
        break missingId;
      }

      id = R.id.cdtv_advance_amount;
      CommonDetailTextView cdtvAdvanceAmount = rootView.findViewById(id);
      if (cdtvAdvanceAmount == null) {
        break missingId;
      }

      id = R.id.cdtv_amount;
      CommonDetailTextView cdtvAmount = rootView.findViewById(id);
      if (cdtvAmount == null) {
        break missingId;
      }

      // The field name follows the ID's mixed case; the view must carry exactly this ID in this
      // layout, because an ID declared only in another layout still compiles but makes this lookup
      // return null.
      id = R.id.cdtv_first_Collection_Date;
      CommonDetailTextView cdtvFirstCollectionDate = rootView.findViewById(id);
      if (cdtvFirstCollectionDate == null) {
        break missingId;
      }

      id = R.id.cdtv_memo;
      CommonDetailTextView cdtvMemo = rootView.findViewById(id);
      if (cdtvMemo == null) {
        break missingId;
      }

      id = R.id.cdtv_pay_type;
      CommonDetailTextView cdtvPayType = rootView.findViewById(id);
      if (cdtvPayType == null) {
        break missingId;
      }

      id = R.id.rl_delivery;
      RelativeLayout rlDelivery = rootView.findViewById(id);
      if (rlDelivery == null) {
        break missingId;
      }

      id = R.id.tv_receivables_type;
      TextView tvReceivablesType = rootView.findViewById(id);
      if (tvReceivablesType == null) {
        break missingId;
      }

      return new ItemOrderReceivableListBinding((LinearLayout) rootView, btnDelete, btnEdit,
          cdtvAccountingPeriod, cdtvAdvanceAmount, cdtvAmount, cdtvFirstCollectionDate, cdtvMemo,
          cdtvPayType, rlDelivery, tvReceivablesType);
    }
    // Reached only through a break, so id names the failed lookup; getResourceName turns it into
    // the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
