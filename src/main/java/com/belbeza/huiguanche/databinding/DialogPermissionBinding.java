/*
 * Binds the permission dialog layout, a LinearLayout with an ImageView and a Button, to typed
 * fields. inflate ends in bind, which finds btn_know then iv_permission and throws a
 * NullPointerException naming whichever is absent first.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final ImageView ivPermission;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button btnKnow,
      @NonNull ImageView ivPermission) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.ivPermission = ivPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.btn_know;
      Button btnKnow = rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.iv_permission;
      ImageView ivPermission = rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      // Both lookups passed, but the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogPermissionBinding((LinearLayout) rootView, btnKnow, ivPermission);
    }
    // If both views are absent, the message names btn_know, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
