/*
 * Binds the receivable-edit layout to one object holding typed references to its required views,
 * with a RelativeLayout as the outer view. Inflation through either inflate overload funnels into
 * bind, which looks up each view in a fixed order and throws on the first one missing. On success
 * the private constructor stores them in final fields. The object holds no other state, so it
 * stays tied to the view tree it was bound to.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityOrderReceivableEditBinding implements ViewBinding {
 /**
  * Returned by getRoot; bind casts the supplied view to RelativeLayout, so a layout whose outer
  * element is some other type fails there with ClassCastException.
  */
 private final RelativeLayout rootView;

 public final Button btnBottom;

 public final CommonDetailTextView cdtvAccountingPeriod;

 public final CommonEditClickView cecvFirstCollectionDate;

 public final CommonEditClickView cecvPayType;

 public final CommonEditClickView cecvReceivablesType;

 public final CommonEditTextView cetvAdvanceAmount;

 public final CommonEditTextView cetvAmount;

 public final CommonEditTextView cetvMemo;

 /**
  * llInfo, rlBottom and rlFirstCollectionDate are container views, looked up like the others and
  * equally required.
  */
 public final LinearLayout llInfo;

 public final RelativeLayout rlBottom;

 public final RelativeLayout rlFirstCollectionDate;

 public final CommonTitleBar title;

 /**
  * Only bind calls this, after all twelve lookups have succeeded, so no field is ever null.
  */
 private ActivityOrderReceivableEditBinding(RelativeLayout rootView, Button btnBottom,
     CommonDetailTextView cdtvAccountingPeriod, CommonEditClickView cecvFirstCollectionDate,
     CommonEditClickView cecvPayType, CommonEditClickView cecvReceivablesType,
     CommonEditTextView cetvAdvanceAmount, CommonEditTextView cetvAmount,
     CommonEditTextView cetvMemo, LinearLayout llInfo, RelativeLayout rlBottom,
     RelativeLayout rlFirstCollectionDate, CommonTitleBar title) {
   this.rootView = rootView;
   this.btnBottom = btnBottom;
   this.cdtvAccountingPeriod = cdtvAccountingPeriod;
   this.cecvFirstCollectionDate = cecvFirstCollectionDate;
   this.cecvPayType = cecvPayType;
   this.cecvReceivablesType = cecvReceivablesType;
   this.cetvAdvanceAmount = cetvAdvanceAmount;
   this.cetvAmount = cetvAmount;
   this.cetvMemo = cetvMemo;
   this.llInfo = llInfo;
   this.rlBottom = rlBottom;
   this.rlFirstCollectionDate = rlFirstCollectionDate;
   this.title = title;
 }

 @Override
 public RelativeLayout getRoot() {
   return rootView;
 }

 public static ActivityOrderReceivableEditBinding inflate(LayoutInflater inflater) {
   // Single-argument form: with no parent, the outer element gets no layout parameters from a
   // container at inflation time.
   return inflate(inflater, null, false);
 }

 public static ActivityOrderReceivableEditBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // attachToRoot is false here regardless of the flag, so inflate returns the layout's own root;
   // attaching happens below, and a true flag with a null parent throws from addView.
   View root = inflater.inflate(R.layout.activity_order_receivable_edit, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static ActivityOrderReceivableEditBinding bind(View rootView) {
   // Each lookup records its id so the failure message can name the missing view.
   int id;
   // Reaching the return means all checks passed; breaking out leaves id set to the first missing
   // view, e.g. if cetv_amount is absent the later lookups such as cetv_memo are never made.
   missingId: {
     id = R.id.btn_bottom;
     Button btnBottom = rootView.findViewById(id);
     if (btnBottom == null) {
       break missingId;
     }

     id = R.id.cdtv_accounting_period;
     CommonDetailTextView cdtvAccountingPeriod = rootView.findViewById(id);
     if (cdtvAccountingPeriod == null) {
       break missingId;
     }

     id = R.id.cecv_first_collection_date;
     CommonEditClickView cecvFirstCollectionDate = rootView.findViewById(id);
     if (cecvFirstCollectionDate == null) {
       break missingId;
     }

     id = R.id.cecv_pay_type;
     CommonEditClickView cecvPayType = rootView.findViewById(id);
     if (cecvPayType == null) {
       break missingId;
     }

     id = R.id.cecv_receivables_type;
     CommonEditClickView cecvReceivablesType = rootView.findViewById(id);
     if (cecvReceivablesType == null) {
       break missingId;
     }

     id = R.id.cetv_advance_amount;
     CommonEditTextView cetvAdvanceAmount = rootView.findViewById(id);
     if (cetvAdvanceAmount == null) {
       break missingId;
     }

     id = R.id.cetv_amount;
     CommonEditTextView cetvAmount = rootView.findViewById(id);
     if (cetvAmount == null) {
       break missingId;
     }

     id = R.id.cetv_memo;
     CommonEditTextView cetvMemo = rootView.findViewById(id);
     if (cetvMemo == null) {
       break missingId;
     }

     id = R.id.ll_info;
     LinearLayout llInfo = rootView.findViewById(id);
     if (llInfo == null) {
       break missingId;
     }

     id = R.id.rl_bottom;
     RelativeLayout rlBottom = rootView.findViewById(id);
     if (rlBottom == null) {
       break missingId;
     }

     id = R.id.rl_first_collection_date;
     RelativeLayout rlFirstCollectionDate = rootView.findViewById(id);
     if (rlFirstCollectionDate == null) {
       break missingId;
     }

     id = R.id.title;
     CommonTitleBar title = rootView.findViewById(id);
     if (title == null) {
       break missingId;
     }

     return new ActivityOrderReceivableEditBinding((RelativeLayout) rootView, btnBottom,
         cdtvAccountingPeriod, cecvFirstCollectionDate, cecvPayType, cecvReceivablesType,
         cetvAdvanceAmount, cetvAmount, cetvMemo, llInfo, rlBottom, rlFirstCollectionDate, title);
   }
   // Converts the failing id to its entry name for the exception text, e.g. one ending in
   // ":id/cetv_amount", so the message shows which view the layout lacks.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
