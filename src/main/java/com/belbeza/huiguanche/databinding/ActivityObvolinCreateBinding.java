/*
 * Binds the activity_obvolin_create layout, whose root is a RelativeLayout, unlike the
 * LinearLayout roots of the other bindings here. inflate creates the tree and calls bind. bind
 * looks up eleven child views by ID in a fixed order and passes them to the private constructor
 * only when every one is found. The fields are final, so the binding keeps pointing at the views
 * it was built with.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityObvolinCreateBinding implements ViewBinding {
  /**
   * Root view; bind casts rootView to RelativeLayout, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * The two CommonEditClickView and two CommonEditTextView fields are distinct custom types; each
   * lookup assigns to its declared type, so the layout must use the matching class under each ID
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CommonEditClickView cecvEquipmentType;

  @NonNull
  public final CommonEditClickView cecvVin;

  @NonNull
  public final CommonEditTextView cetvEquipmentNumber;

  @NonNull
  public final CommonEditTextView cetvIotCardNumber;

  /**
   * Typed RelativeLayout, so the element with ID hint must be a RelativeLayout or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout hint;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout layLinkCarNumber;

  @NonNull
  public final RelativeLayout rlEquipmentNumber;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvCarNumber;

  private ActivityObvolinCreateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull CommonEditClickView cecvEquipmentType, @NonNull CommonEditClickView cecvVin,
      @NonNull CommonEditTextView cetvEquipmentNumber,
      @NonNull CommonEditTextView cetvIotCardNumber, @NonNull RelativeLayout hint,
      @NonNull ImageView ivScan, @NonNull LinearLayout layLinkCarNumber,
      @NonNull RelativeLayout rlEquipmentNumber, @NonNull CommonTitleBar title,
      @NonNull TextView tvCarNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cecvEquipmentType = cecvEquipmentType;
    this.cecvVin = cecvVin;
    this.cetvEquipmentNumber = cetvEquipmentNumber;
    this.cetvIotCardNumber = cetvIotCardNumber;
    this.hint = hint;
    this.ivScan = ivScan;
    this.layLinkCarNumber = layLinkCarNumber;
    this.rlEquipmentNumber = rlEquipmentNumber;
    this.title = title;
    this.tvCarNumber = tvCarNumber;
  }

  /**
   * Returns the RelativeLayout root itself, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObvolinCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObvolinCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; a true attachToParent then adds
    // the root with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_obvolin_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObvolinCreateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cecv_equipment_type;
      CommonEditClickView cecvEquipmentType = rootView.findViewById(id);
      if (cecvEquipmentType == null) {
        break missingId;
      }

      id = R.id.cecv_vin;
      CommonEditClickView cecvVin = rootView.findViewById(id);
      if (cecvVin == null) {
        break missingId;
      }

      id = R.id.cetv_equipment_number;
      CommonEditTextView cetvEquipmentNumber = rootView.findViewById(id);
      if (cetvEquipmentNumber == null) {
        break missingId;
      }

      id = R.id.cetv_iot_card_number;
      CommonEditTextView cetvIotCardNumber = rootView.findViewById(id);
      if (cetvIotCardNumber == null) {
        break missingId;
      }

      id = R.id.hint;
      RelativeLayout hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.lay_link_car_number;
      LinearLayout layLinkCarNumber = rootView.findViewById(id);
      if (layLinkCarNumber == null) {
        break missingId;
      }

      id = R.id.rl_equipment_number;
      RelativeLayout rlEquipmentNumber = rootView.findViewById(id);
      if (rlEquipmentNumber == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views; the RelativeLayout cast is
      // the last check and throws ClassCastException if the root is another class.
      return new ActivityObvolinCreateBinding((RelativeLayout) rootView, btnSave,
          cecvEquipmentType, cecvVin, cetvEquipmentNumber, cetvIotCardNumber, hint, ivScan,
          layLinkCarNumber, rlEquipmentNumber, title, tvCarNumber);
    }
    // Example: a layout lacking iv_scan passes the first six lookups and breaks on the seventh, so
    // the message gives the full resource name of iv_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
