/*
 * Binds the message code dialog layout, a LinearLayout with an EditText and six text views, to
 * typed fields. inflate always ends in bind, which resolves the seven children by id in
 * declaration order and throws a NullPointerException naming the first absent one. The binding
 * then holds only the root and those references, with no other state.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class DialogMessageCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvObtainVerification;

  @NonNull
  public final TextView tvRecordCode;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogMessageCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVerification, @NonNull TextView tvContent, @NonNull TextView tvLeft,
      @NonNull TextView tvObtainVerification, @NonNull TextView tvRecordCode,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etVerification = etVerification;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvObtainVerification = tvObtainVerification;
    this.tvRecordCode = tvRecordCode;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_message_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Order is et_verification, tvContent, tvLeft, tv_obtain_verification, tv_record_code,
    // tvRight, tvTitle. With tv_record_code and tvTitle both missing, four lookups pass and the
    // message names tv_record_code.
    missingId: {
      id = R.id.et_verification;
      EditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      // tvContent, tvLeft, tvRight and tvTitle share constants with the common alert dialog
      // binding, but findViewById only searches this root's subtree, so each layout resolves its
      // own views.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_obtain_verification;
      TextView tvObtainVerification = rootView.findViewById(id);
      if (tvObtainVerification == null) {
        break missingId;
      }

      id = R.id.tv_record_code;
      TextView tvRecordCode = rootView.findViewById(id);
      if (tvRecordCode == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, even after every lookup
      // succeeded.
      return new DialogMessageCodeBinding((LinearLayout) rootView, etVerification, tvContent,
          tvLeft, tvObtainVerification, tvRecordCode, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
