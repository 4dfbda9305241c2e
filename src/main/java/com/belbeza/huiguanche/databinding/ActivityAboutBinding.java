/*
 * Inflates R.layout.activity_about, or wraps a copy that is already inflated, and holds its
 * LinearLayout root and eight child views as final fields. Both inflate overloads end in bind.
 * bind looks up each view by id and calls the private constructor only when every lookup succeeds,
 * so every field of an instance is non-null. A missing view throws NullPointerException naming the
 * first absent id in lookup order.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivHead;

  public final RelativeLayout rlCheckVersion;

  public final RelativeLayout rlContract;

  public final RelativeLayout rlPermission;

  public final RelativeLayout rlSecret;

  public final CommonTitleBar title;

  public final TextView tvUserName;

  public final TextView tvVersion;

  private ActivityAboutBinding(LinearLayout rootView, ImageView ivHead,
      RelativeLayout rlCheckVersion, RelativeLayout rlContract, RelativeLayout rlPermission,
      RelativeLayout rlSecret, CommonTitleBar title, TextView tvUserName, TextView tvVersion) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlCheckVersion = rlCheckVersion;
    this.rlContract = rlContract;
    this.rlPermission = rlPermission;
    this.rlSecret = rlSecret;
    this.title = title;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_* attributes have no parent to resolve
   * against, and the result is left unattached.
   */
  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root instead of parent.
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_check_version;
      RelativeLayout rlCheckVersion = rootView.findViewById(id);
      if (rlCheckVersion == null) {
        break missingId;
      }

      id = R.id.rl_contract;
      RelativeLayout rlContract = rootView.findViewById(id);
      if (rlContract == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      RelativeLayout rlPermission = rootView.findViewById(id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rl_secret;
      RelativeLayout rlSecret = rootView.findViewById(id);
      if (rlSecret == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, ivHead, rlCheckVersion, rlContract,
          rlPermission, rlSecret, title, tvUserName, tvVersion);
    }
    // Example: if rl_contract is absent, id still holds R.id.rl_contract and the message ends with
    // its full name in package:type/entry form. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
