/*
 * Binds the write-off layout, a RelativeLayout holding a LinearLayout, a Button, a CheckBox, an
 * ImageView, a title bar and four text views, to typed fields. inflate builds the tree and always
 * finishes in bind. bind resolves nine children by id in a fixed order and throws a
 * NullPointerException for the first one absent. The resulting binding holds only the root and
 * those references.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityWriteOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBottom;

  /**
   * Looked up as a CheckBox, so a view of another type under cb_select throws ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivWriteOff;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWriteOff;

  private ActivityWriteOffBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBottom,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivWriteOff, @NonNull LinearLayout llBottom,
      @NonNull CommonTitleBar title, @NonNull TextView tvNotice, @NonNull TextView tvRead,
      @NonNull TextView tvTip, @NonNull TextView tvWriteOff) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.cbSelect = cbSelect;
    this.ivWriteOff = ivWriteOff;
    this.llBottom = llBottom;
    this.title = title;
    this.tvNotice = tvNotice;
    this.tvRead = tvRead;
    this.tvTip = tvTip;
    this.tvWriteOff = tvWriteOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root keeps no container layout params and must be placed
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only on request, and it needs a non-null parent when attachToParent is true or
    // it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookup order is btn_bottom, cb_select, iv_write_off, ll_bottom, title, tv_notice, tv_read,
    // tv_tip, tv_write_off. With tv_tip missing, seven lookups pass and the eighth breaks out, so
    // the message names tv_tip.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_write_off;
      ImageView ivWriteOff = rootView.findViewById(id);
      if (ivWriteOff == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // R.id.title is an app-wide constant, but findViewById only searches this root's tree, so a
      // title bar in another layout never matches here.
      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_write_off;
      TextView tvWriteOff = rootView.findViewById(id);
      if (tvWriteOff == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even after
      // all nine lookups succeed.
      return new ActivityWriteOffBinding((RelativeLayout) rootView, btnBottom, cbSelect, ivWriteOff,
          llBottom, title, tvNotice, tvRead, tvTip, tvWriteOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
