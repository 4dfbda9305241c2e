/*
 * Inflates activity_obvolin_detail and holds its nineteen child views: six buttons, seven
 * CommonDetailTextView rows, a RecyclerView, a title bar, two text labels and two layout
 * containers. Both inflate overloads feed the inflated tree to bind, which finds each child by id
 * in a fixed order and calls the private constructor only when all are present. A missing child
 * stops binding with a NullPointerException naming it, so callers either get a complete binding or
 * none.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

/**
 * A view binding class for the layout 'activity_obvolin_detail'.
 */
public final class ActivityObvolinDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with its LinearLayout type, narrowing the View return of
   * ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomLeft;

  @NonNull
  public final Button btnBottomRight;

  @NonNull
  public final Button btnCardNum;

  @NonNull
  public final Button btnCopyDeviceCode;

  @NonNull
  public final Button btnCopyDeviceId;

  @NonNull
  public final Button btnCopyRelationCar;

  /**
   * The seven CommonDetailTextView fields are assigned straight from findViewById; this class sets
   * none of their content.
   */
  @NonNull
  public final CommonDetailTextView cdtvAddPerson;

  @NonNull
  public final CommonDetailTextView cdtvAddTime;

  @NonNull
  public final CommonDetailTextView cdtvCardNum;

  @NonNull
  public final CommonDetailTextView cdtvDeviceId;

  @NonNull
  public final CommonDetailTextView cdtvRelationCar;

  @NonNull
  public final CommonDetailTextView cdtvType;

  @NonNull
  public final CommonDetailTextView cdtvUpdateTime;

  /**
   * Bound as found; no layout manager or adapter is set here, and a RecyclerView shows no items
   * until both are supplied.
   */
  @NonNull
  public final RecyclerView listObvolinOperate;

  @NonNull
  public final RelativeLayout rayView;

  @NonNull
  public final LinearLayout rlBottom;

  /**
   * R.id.title is also looked up by the edit and list bindings. Each searches only its own
   * inflated tree, so the shared id does not clash.
   */
  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvEquipmentNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * Receives the root followed by the nineteen child views in the same order that bind finds them.
   */
  private ActivityObvolinDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottomLeft,
      @NonNull Button btnBottomRight, @NonNull Button btnCardNum,
      @NonNull Button btnCopyDeviceCode, @NonNull Button btnCopyDeviceId,
      @NonNull Button btnCopyRelationCar, @NonNull CommonDetailTextView cdtvAddPerson,
      @NonNull CommonDetailTextView cdtvAddTime, @NonNull CommonDetailTextView cdtvCardNum,
      @NonNull CommonDetailTextView cdtvDeviceId, @NonNull CommonDetailTextView cdtvRelationCar,
      @NonNull CommonDetailTextView cdtvType, @NonNull CommonDetailTextView cdtvUpdateTime,
      @NonNull RecyclerView listObvolinOperate, @NonNull RelativeLayout rayView,
      @NonNull LinearLayout rlBottom, @NonNull CommonTitleBar title,
      @NonNull TextView tvEquipmentNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBottomLeft = btnBottomLeft;
    this.btnBottomRight = btnBottomRight;
    this.btnCardNum = btnCardNum;
    this.btnCopyDeviceCode = btnCopyDeviceCode;
    this.btnCopyDeviceId = btnCopyDeviceId;
    this.btnCopyRelationCar = btnCopyRelationCar;
    this.cdtvAddPerson = cdtvAddPerson;
    this.cdtvAddTime = cdtvAddTime;
    this.cdtvCardNum = cdtvCardNum;
    this.cdtvDeviceId = cdtvDeviceId;
    this.cdtvRelationCar = cdtvRelationCar;
    this.cdtvType = cdtvType;
    this.cdtvUpdateTime = cdtvUpdateTime;
    this.listObvolinOperate = listObvolinOperate;
    this.rayView = rayView;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvEquipmentNumber = tvEquipmentNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObvolinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment; the returned root has no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObvolinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root rather than the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_obvolin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObvolinDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed check jump past the constructor to the error path, with id
    // left at the failing lookup.
    missingId: {
      id = R.id.btn_bottom_left;
      // findViewById is generic, so the assignment carries an implicit cast: a view with this id
      // but another class throws ClassCastException, not the NullPointerException below.
      Button btnBottomLeft = rootView.findViewById(id);
      if (btnBottomLeft == null) {
        break missingId;
      }

      id = R.id.btn_bottom_right;
      Button btnBottomRight = rootView.findViewById(id);
      if (btnBottomRight == null) {
        break missingId;
      }

      id = R.id.btn_card_num;
      Button btnCardNum = rootView.findViewById(id);
      if (btnCardNum == null) {
        break missingId;
      }

      id = R.id.btn_copy_device_code;
      Button btnCopyDeviceCode = rootView.findViewById(id);
      if (btnCopyDeviceCode == null) {
        break missingId;
      }

      id = R.id.btn_copy_device_id;
      Button btnCopyDeviceId = rootView.findViewById(id);
      if (btnCopyDeviceId == null) {
        break missingId;
      }

      id = R.id.btn_copy_relation_car;
      Button btnCopyRelationCar = rootView.findViewById(id);
      if (btnCopyRelationCar == null) {
        break missingId;
      }

      id = R.id.cdtv_add_person;
      CommonDetailTextView cdtvAddPerson = rootView.findViewById(id);
      if (cdtvAddPerson == null) {
        break missingId;
      }

      id = R.id.cdtv_add_time;
      CommonDetailTextView cdtvAddTime = rootView.findViewById(id);
      if (cdtvAddTime == null) {
        break missingId;
      }

      id = R.id.cdtv_card_num;
      CommonDetailTextView cdtvCardNum = rootView.findViewById(id);
      if (cdtvCardNum == null) {
        break missingId;
      }

      id = R.id.cdtv_device_id;
      CommonDetailTextView cdtvDeviceId = rootView.findViewById(id);
      if (cdtvDeviceId == null) {
        break missingId;
      }

      id = R.id.cdtv_relation_car;
      CommonDetailTextView cdtvRelationCar = rootView.findViewById(id);
      if (cdtvRelationCar == null) {
        break missingId;
      }

      id = R.id.cdtv_type;
      CommonDetailTextView cdtvType = rootView.findViewById(id);
      if (cdtvType == null) {
        break missingId;
      }

      id = R.id.cdtv_update_time;
      CommonDetailTextView cdtvUpdateTime = rootView.findViewById(id);
      if (cdtvUpdateTime == null) {
        break missingId;
      }

      id = R.id.list_obvolin_operate;
      RecyclerView listObvolinOperate = rootView.findViewById(id);
      if (listObvolinOperate == null) {
        break missingId;
      }

      id = R.id.ray_view;
      RelativeLayout rayView = rootView.findViewById(id);
      if (rayView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_equipment_number;
      TextView tvEquipmentNumber = rootView.findViewById(id);
      if (tvEquipmentNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed. If the inflated root is not a LinearLayout,
      // the cast throws ClassCastException.
      return new ActivityObvolinDetailBinding((LinearLayout) rootView, btnBottomLeft,
          btnBottomRight, btnCardNum, btnCopyDeviceCode, btnCopyDeviceId, btnCopyRelationCar,
          cdtvAddPerson, cdtvAddTime, cdtvCardNum, cdtvDeviceId, cdtvRelationCar, cdtvType,
          cdtvUpdateTime, listObvolinOperate, rayView, rlBottom, title, tvEquipmentNumber,
          tvStatus);
    }
    // Example: with every view present except tv_status, id equals R.id.tv_status here, and the
    // message ends in package:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
