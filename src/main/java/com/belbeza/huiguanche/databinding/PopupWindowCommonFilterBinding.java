/*
 * Binds the popup_window_common_filter layout, which exposes a date picker, a list, start and end
 * date rows, a time row and a close icon. The ids form a subset of those
 * PopupWindowBillFilterBinding checks, taken in the same alphabetical order. inflate builds the
 * tree and passes its root to bind. bind checks 14 children by id, throws on the first one that is
 * absent, and gives the rest to the private constructor. The root must be a LinearLayout.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDatePicker;

public final class PopupWindowCommonFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class under R.id.blank is accepted without a cast.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final CommonDatePicker datePicker;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Only bind calls this, after checking each view against null, so every field is non-null once
   * built.
   */
  private PopupWindowCommonFilterBinding(@NonNull LinearLayout rootView, @NonNull View blank,
      @NonNull LinearLayout bottomView, @NonNull CommonDatePicker datePicker,
      @NonNull ImageView ivClose, @NonNull LinearLayout llEndDate, @NonNull LinearLayout llStartDate,
      @NonNull LinearLayout llTime, @NonNull RecyclerView lvList, @NonNull TextView tvEnd,
      @NonNull TextView tvEndName, @NonNull TextView tvRight, @NonNull TextView tvStart,
      @NonNull TextView tvStartName, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.blank = blank;
    this.bottomView = bottomView;
    this.datePicker = datePicker;
    this.ivClose = ivClose;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.llTime = llTime;
    this.lvList = lvList;
    this.tvEnd = tvEnd;
    this.tvEndName = tvEndName;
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
  public static PopupWindowCommonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not applied until
    // the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the addView below attaches the tree. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.popup_window_common_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowCommonFilterBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each step stores its id before searching, and a break keeps that value for the message. For
    // example, if ll_time and tv_end are both absent, ll_time is reported because it is checked
    // first.
    missingId: {
      id = R.id.blank;
      View blank = rootView.findViewById(id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = (LinearLayout) rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.date_picker;
      // A view under R.id.date_picker of another class throws ClassCastException here, ahead of
      // the null check.
      CommonDatePicker datePicker = (CommonDatePicker) rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.lv_list;
      RecyclerView lvList = (RecyclerView) rootView.findViewById(id);
      if (lvList == null) {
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

      // Casting the root to LinearLayout means a layout with a different root class fails here,
      // even after all 14 lookups succeed.
      return new PopupWindowCommonFilterBinding((LinearLayout) rootView, blank, bottomView,
          datePicker, ivClose, llEndDate, llStartDate, llTime, lvList, tvEnd, tvEndName, tvRight,
          tvStart, tvStartName, tvTimeTitle);
    }
    // getResourceName gives the package:id/entry form of id, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
