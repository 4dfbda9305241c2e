/*
 * Turns an inflated item_obvolin_bind_record_list view into typed references for the car number,
 * bind type, time and operator text views. Inflation and attachment happen in inflate, and all
 * lookups happen in bind. bind walks the ids in a fixed sequence and uses a labelled block so a
 * single throw site can report whichever id failed.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

/**
 * Binding for item_obvolin_bind_record_list; all four text views must be present for bind to
 * succeed.
 */
public final class ItemObvolinBindRecordListBinding implements ViewBinding {
  /**
   * Root container handed back by getRoot. bind casts it to LinearLayout, so a different root
   * class fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView tvBindCarNumber;

  public final TextView tvCarBindType;

  public final TextView tvDatatime;

  public final TextView tvOperatorName;

  private ItemObvolinBindRecordListBinding(LinearLayout rootView,
      TextView tvBindCarNumber, TextView tvCarBindType,
      TextView tvDatatime, TextView tvOperatorName) {
    this.rootView = rootView;
    this.tvBindCarNumber = tvBindCarNumber;
    this.tvCarBindType = tvCarBindType;
    this.tvDatatime = tvDatatime;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemObvolinBindRecordListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the addView branch never runs on a null
    // parent.
    return inflate(inflater, null, false);
  }

  public static ItemObvolinBindRecordListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, which keeps attachment
    // optional while parent still provides layout params.
    View root = inflater.inflate(R.layout.item_obvolin_bind_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is used before any null check, so passing null fails inside findViewById and not with
   * the missing-view message.
   */
  public static ItemObvolinBindRecordListBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tv_bind_car_number;
      TextView tvBindCarNumber = rootView.findViewById(id);
      if (tvBindCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_bind_type;
      TextView tvCarBindType = rootView.findViewById(id);
      if (tvCarBindType == null) {
        break missingId;
      }

      id = R.id.tv_datatime;
      TextView tvDatatime = rootView.findViewById(id);
      if (tvDatatime == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      return new ItemObvolinBindRecordListBinding((LinearLayout) rootView, tvBindCarNumber,
          tvCarBindType, tvDatatime, tvOperatorName);
    }
    // For example, if only tv_operator_name is absent, the first three lookups pass and id holds
    // tv_operator_name when this line resolves its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
