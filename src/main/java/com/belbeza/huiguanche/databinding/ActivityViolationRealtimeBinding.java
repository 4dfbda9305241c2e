/*
 * Binds the realtime violation layout, a LinearLayout with a search field, a RecyclerView, a count
 * label, a title bar, a RelativeLayout and two Buttons, to typed fields. inflate always funnels
 * into bind, which fetches the seven children by id and stops at the first absent one with a
 * NullPointerException naming it. Every field is final, so a built binding never changes which
 * views it refers to.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityViolationRealtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as Button despite the tv prefix; findViewById returns through a generic type, so a view
   * of another type under this id throws ClassCastException in bind.
   */
  @NonNull
  public final Button tvViolationRealtime;

  private ActivityViolationRealtimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottom, @NonNull EditText etSearch, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvList, @NonNull CommonTitleBar title, @NonNull TextView tvCount,
      @NonNull Button tvViolationRealtime) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.etSearch = etSearch;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.title = title;
    this.tvCount = tvCount;
    this.tvViolationRealtime = tvViolationRealtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViolationRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViolationRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; with false,
    // the parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_violation_realtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViolationRealtimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Seven lookups run in this order: btn_bottom, et_search, rl_bottom, rv_list, title, tv_count,
    // tv_violation_realtime. If only rv_list is missing, three lookups succeed and the error names
    // rv_list.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_violation_realtime;
      Button tvViolationRealtime = rootView.findViewById(id);
      if (tvViolationRealtime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityViolationRealtimeBinding((LinearLayout) rootView, btnBottom, etSearch,
          rlBottom, rvList, title, tvCount, tvViolationRealtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
