/*
 * Gives typed access to the two Buttons, five CommonDetailTextViews and two TextViews of the
 * item_vehicle_detail_insurance_list layout, rooted in a LinearLayout. Either inflate overload
 * builds the tree and passes its root to bind. bind finds each view by id in the order the fields
 * are declared and fails on the first absent one. Callers get either a fully filled binding or an
 * exception that names the missing view.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailTextView;

public final class ItemVehicleDetailInsuranceListBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout only after every lookup passes, so a wrong root type
   * shows up as a ClassCastException, not a missing-view error.
   */
  private final LinearLayout rootView;

  public final Button btnContact;

  public final Button btnOrder;

  public final CommonDetailTextView cdtvInsuranceCompany;

  public final CommonDetailTextView cdtvInsuranceContent;

  public final CommonDetailTextView cdtvInsuranceEffect;

  public final CommonDetailTextView cdtvInsuranceInvalid;

  public final CommonDetailTextView cdtvInsuranceNum;

  public final TextView tvInsuranceName;

  public final TextView tvInsuranceStatus;

  private ItemVehicleDetailInsuranceListBinding(LinearLayout rootView, Button btnContact,
      Button btnOrder, CommonDetailTextView cdtvInsuranceCompany,
      CommonDetailTextView cdtvInsuranceContent, CommonDetailTextView cdtvInsuranceEffect,
      CommonDetailTextView cdtvInsuranceInvalid, CommonDetailTextView cdtvInsuranceNum,
      TextView tvInsuranceName, TextView tvInsuranceStatus) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnOrder = btnOrder;
    this.cdtvInsuranceCompany = cdtvInsuranceCompany;
    this.cdtvInsuranceContent = cdtvInsuranceContent;
    this.cdtvInsuranceEffect = cdtvInsuranceEffect;
    this.cdtvInsuranceInvalid = cdtvInsuranceInvalid;
    this.cdtvInsuranceNum = cdtvInsuranceNum;
    this.tvInsuranceName = tvInsuranceName;
    this.tvInsuranceStatus = tvInsuranceStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVehicleDetailInsuranceListBinding inflate(LayoutInflater inflater) {
    // With no parent, no LayoutParams are built for the root from its layout_ attributes, and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  public static ItemVehicleDetailInsuranceListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return parent and bind would
    // search parent for the item's views. addView below does the attaching, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_vehicle_detail_insurance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVehicleDetailInsuranceListBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_contact;
      // findViewById searches rootView and its descendants. If the view carrying btn_contact is
      // not a Button, this assignment throws ClassCastException before the null check runs.
      Button btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      // Example: with both btn_order and cdtv_insurance_num absent, the lookup stops here at
      // btn_order, the second in this order, and only that name reaches the exception message.
      id = R.id.btn_order;
      Button btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cdtv_insurance_company;
      CommonDetailTextView cdtvInsuranceCompany = rootView.findViewById(id);
      if (cdtvInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.cdtv_insurance_content;
      CommonDetailTextView cdtvInsuranceContent = rootView.findViewById(id);
      if (cdtvInsuranceContent == null) {
        break missingId;
      }

      id = R.id.cdtv_insurance_effect;
      CommonDetailTextView cdtvInsuranceEffect = rootView.findViewById(id);
      if (cdtvInsuranceEffect == null) {
        break missingId;
      }

      id = R.id.cdtv_insurance_invalid;
      CommonDetailTextView cdtvInsuranceInvalid = rootView.findViewById(id);
      if (cdtvInsuranceInvalid == null) {
        break missingId;
      }

      id = R.id.cdtv_insurance_num;
      CommonDetailTextView cdtvInsuranceNum = rootView.findViewById(id);
      if (cdtvInsuranceNum == null) {
        break missingId;
      }

      id = R.id.tv_insurance_name;
      TextView tvInsuranceName = rootView.findViewById(id);
      if (tvInsuranceName == null) {
        break missingId;
      }

      id = R.id.tv_insurance_status;
      TextView tvInsuranceStatus = rootView.findViewById(id);
      if (tvInsuranceStatus == null) {
        break missingId;
      }

      return new ItemVehicleDetailInsuranceListBinding((LinearLayout) rootView, btnContact,
          btnOrder, cdtvInsuranceCompany, cdtvInsuranceContent, cdtvInsuranceEffect,
          cdtvInsuranceInvalid, cdtvInsuranceNum, tvInsuranceName, tvInsuranceStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
