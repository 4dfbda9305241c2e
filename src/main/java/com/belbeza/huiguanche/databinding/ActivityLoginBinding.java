/*
 * Inflates activity_login and exposes its thirteen named child views, checkbox, text fields,
 * buttons and labels, as final fields alongside the outer LinearLayout. Callers use either inflate
 * overload, both of which delegate to bind, or call bind directly on an existing view tree. bind
 * looks up each child in a fixed order and builds the binding only when all are found, so no field
 * of a returned binding is ever null.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

/**
 * A view binding class for the layout 'activity_login'.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBillSelect;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginTenantFlag;

  @NonNull
  public final EditText etLoginUsername;

  @NonNull
  public final EditText etLoginVerification;

  @NonNull
  public final ImageView ivLoginSeePassword;

  /**
   * A ScrollView with id root inside the layout, distinct from rootView, which is the layout's
   * outer LinearLayout.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final Button rvLoginGo;

  @NonNull
  public final TextView tvLoginContract;

  @NonNull
  public final TextView tvLoginObtainVerification;

  @NonNull
  public final TextView tvLoginSecret;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvRecordCode;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBillSelect,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginTenantFlag,
      @NonNull EditText etLoginUsername, @NonNull EditText etLoginVerification,
      @NonNull ImageView ivLoginSeePassword, @NonNull ScrollView root, @NonNull Button rvLoginGo,
      @NonNull TextView tvLoginContract, @NonNull TextView tvLoginObtainVerification,
      @NonNull TextView tvLoginSecret, @NonNull TextView tvRead, @NonNull TextView tvRecordCode) {
    this.rootView = rootView;
    this.cbBillSelect = cbBillSelect;
    this.etLoginPassword = etLoginPassword;
    this.etLoginTenantFlag = etLoginTenantFlag;
    this.etLoginUsername = etLoginUsername;
    this.etLoginVerification = etLoginVerification;
    this.ivLoginSeePassword = ivLoginSeePassword;
    this.root = root;
    this.rvLoginGo = rvLoginGo;
    this.tvLoginContract = tvLoginContract;
    this.tvLoginObtainVerification = tvLoginObtainVerification;
    this.tvLoginSecret = tvLoginSecret;
    this.tvRead = tvRead;
    this.tvRecordCode = tvRecordCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without LayoutParams from a container and unattached; the
    // caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so it returns the layout's own root; a
    // non-null parent only supplies LayoutParams, and attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so whichever check breaks out leaves id naming that
    // view. Lookups run in the order shown, and only the first absent view is reported.
    missingId: {
      id = R.id.cb_bill_select;
      // findViewById searches rootView and its descendants; if an id occurs more than once, the
      // first match in its depth-first search is bound.
      CheckBox cbBillSelect = rootView.findViewById(id);
      if (cbBillSelect == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_tenant_flag;
      EditText etLoginTenantFlag = rootView.findViewById(id);
      if (etLoginTenantFlag == null) {
        break missingId;
      }

      id = R.id.et_login_username;
      EditText etLoginUsername = rootView.findViewById(id);
      if (etLoginUsername == null) {
        break missingId;
      }

      id = R.id.et_login_verification;
      EditText etLoginVerification = rootView.findViewById(id);
      if (etLoginVerification == null) {
        break missingId;
      }

      id = R.id.iv_login_see_password;
      ImageView ivLoginSeePassword = rootView.findViewById(id);
      if (ivLoginSeePassword == null) {
        break missingId;
      }

      id = R.id.root;
      ScrollView root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_login_go;
      Button rvLoginGo = rootView.findViewById(id);
      if (rvLoginGo == null) {
        break missingId;
      }

      id = R.id.tv_login_contract;
      TextView tvLoginContract = rootView.findViewById(id);
      if (tvLoginContract == null) {
        break missingId;
      }

      id = R.id.tv_login_obtain_verification;
      TextView tvLoginObtainVerification = rootView.findViewById(id);
      if (tvLoginObtainVerification == null) {
        break missingId;
      }

      id = R.id.tv_login_secret;
      TextView tvLoginSecret = rootView.findViewById(id);
      if (tvLoginSecret == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_record_code;
      TextView tvRecordCode = rootView.findViewById(id);
      if (tvRecordCode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, cbBillSelect, etLoginPassword,
          etLoginTenantFlag, etLoginUsername, etLoginVerification, ivLoginSeePassword, root,
          rvLoginGo, tvLoginContract, tvLoginObtainVerification, tvLoginSecret, tvRead,
          tvRecordCode);
    }
    // Example: if et_login_verification is absent, checking stops at that step and the message
    // reads Missing required view with ID: followed by package:id/et_login_verification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
