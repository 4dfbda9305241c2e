/*
 * Inflates activity_obvolin_edit and binds its save button, four read-only detail rows, two click
 * rows, two edit rows, a hint label, three grouping layouts, a title bar and a car-number label.
 * Either inflate overload ends in bind, which checks each id in turn and constructs the binding
 * only when every view exists. Because the constructor is private, every instance has all fifteen
 * child fields non-null.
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
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

/**
 * A view binding class for the layout 'activity_obvolin_edit'.
 */
public final class ActivityObvolinEditBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CommonDetailTextView cdtvCarNumber;

  @NonNull
  public final CommonDetailTextView cdtvDeviceCode;

  @NonNull
  public final CommonDetailTextView cdtvDeviceType;

  @NonNull
  public final CommonDetailTextView cdtvVin;

  /**
   * Two CommonEditClickView fields sit next to two CommonEditTextView fields; each field's
   * declared type must match the class used for that id in the layout.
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
   * The same R.id.hint is bound as a RelativeLayout by the list binding. An id carries no type, so
   * each layout fixes the class for its own tree.
   */
  @NonNull
  public final TextView hint;

  /**
   * Three LinearLayout containers are bound as plain layouts; any showing or hiding of these
   * groups happens outside this class.
   */
  @NonNull
  public final LinearLayout layDeviceTypeCode;

  @NonNull
  public final LinearLayout layLinkCarNumber;

  @NonNull
  public final LinearLayout layVinCarNumber;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvCarNumber;

  /**
   * Takes the root and then the fifteen children in bind's lookup order.
   */
  private ActivityObvolinEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CommonDetailTextView cdtvCarNumber, @NonNull CommonDetailTextView cdtvDeviceCode,
      @NonNull CommonDetailTextView cdtvDeviceType, @NonNull CommonDetailTextView cdtvVin,
      @NonNull CommonEditClickView cecvEquipmentType, @NonNull CommonEditClickView cecvVin,
      @NonNull CommonEditTextView cetvEquipmentNumber, @NonNull CommonEditTextView cetvIotCardNumber,
      @NonNull TextView hint, @NonNull LinearLayout layDeviceTypeCode,
      @NonNull LinearLayout layLinkCarNumber, @NonNull LinearLayout layVinCarNumber,
      @NonNull CommonTitleBar title, @NonNull TextView tvCarNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cdtvCarNumber = cdtvCarNumber;
    this.cdtvDeviceCode = cdtvDeviceCode;
    this.cdtvDeviceType = cdtvDeviceType;
    this.cdtvVin = cdtvVin;
    this.cecvEquipmentType = cecvEquipmentType;
    this.cecvVin = cecvVin;
    this.cetvEquipmentNumber = cetvEquipmentNumber;
    this.cetvIotCardNumber = cetvIotCardNumber;
    this.hint = hint;
    this.layDeviceTypeCode = layDeviceTypeCode;
    this.layLinkCarNumber = layLinkCarNumber;
    this.layVinCarNumber = layVinCarNumber;
    this.title = title;
    this.tvCarNumber = tvCarNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObvolinEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObvolinEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; a non-null parent only
    // supplies LayoutParams until addView attaches it below.
    View root = inflater.inflate(R.layout.activity_obvolin_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObvolinEditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup; breaking out leaves it at the first view that was not
    // found.
    missingId: {
      id = R.id.btn_save;
      // The assignment from the generic findViewById casts implicitly, so a view of another class
      // under btn_save throws ClassCastException here.
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cdtv_car_number;
      CommonDetailTextView cdtvCarNumber = rootView.findViewById(id);
      if (cdtvCarNumber == null) {
        break missingId;
      }

      id = R.id.cdtv_device_code;
      CommonDetailTextView cdtvDeviceCode = rootView.findViewById(id);
      if (cdtvDeviceCode == null) {
        break missingId;
      }

      id = R.id.cdtv_device_type;
      CommonDetailTextView cdtvDeviceType = rootView.findViewById(id);
      if (cdtvDeviceType == null) {
        break missingId;
      }

      id = R.id.cdtv_vin;
      CommonDetailTextView cdtvVin = rootView.findViewById(id);
      if (cdtvVin == null) {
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
      // Looked up as a TextView; if the layout declared this id on another class, this line throws
      // ClassCastException rather than reaching the null check.
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lay_device_type_code;
      LinearLayout layDeviceTypeCode = rootView.findViewById(id);
      if (layDeviceTypeCode == null) {
        break missingId;
      }

      id = R.id.lay_link_car_number;
      LinearLayout layLinkCarNumber = rootView.findViewById(id);
      if (layLinkCarNumber == null) {
        break missingId;
      }

      id = R.id.lay_vin_car_number;
      LinearLayout layVinCarNumber = rootView.findViewById(id);
      if (layVinCarNumber == null) {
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

      // The cast requires the root element of activity_obvolin_edit to be a LinearLayout.
      return new ActivityObvolinEditBinding((LinearLayout) rootView, btnSave, cdtvCarNumber,
          cdtvDeviceCode, cdtvDeviceType, cdtvVin, cecvEquipmentType, cecvVin, cetvEquipmentNumber,
          cetvIotCardNumber, hint, layDeviceTypeCode, layLinkCarNumber, layVinCarNumber, title,
          tvCarNumber);
    }
    // Example: if cecv_vin is absent, the six earlier lookups succeed, the break leaves id at
    // R.id.cecv_vin, and the message ends in package:id/cecv_vin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
