/*
 * Binds the image code dialog layout, a FrameLayout holding an image, a LinearLayout, four text
 * views and an EditText, to typed fields. inflate builds the tree and always hands it to bind.
 * bind looks up the seven children by id in a fixed order and throws a NullPointerException naming
 * the first one missing. The binding holds only the root and those references.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class DialogImageCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVerificationDialogPicture;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvVerificationDialogRevert;

  @NonNull
  public final TextView tvVerificationTitle;

  /**
   * Typed as EditText despite the vf prefix; a view of another type under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText vfVerificationDialogInput;

  private DialogImageCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivVerificationDialogPicture, @NonNull LinearLayout llCode,
      @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvVerificationDialogRevert, @NonNull TextView tvVerificationTitle,
      @NonNull EditText vfVerificationDialogInput) {
    this.rootView = rootView;
    this.ivVerificationDialogPicture = ivVerificationDialogPicture;
    this.llCode = llCode;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvVerificationDialogRevert = tvVerificationDialogRevert;
    this.tvVerificationTitle = tvVerificationTitle;
    this.vfVerificationDialogInput = vfVerificationDialogInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the root for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_image_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Snake_case ids are mixed with the camelCase tvLeft and tvRight, so a field's name does not
    // always match the spelling of its id.
    missingId: {
      id = R.id.iv_verification_dialog_picture;
      ImageView ivVerificationDialogPicture = rootView.findViewById(id);
      if (ivVerificationDialogPicture == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      // If tvLeft is missing, the picture and ll_code lookups have already passed and the message
      // names tvLeft. tvLeft and tvRight are the same constants the other dialogs use, but the
      // search stays inside this root.
      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_verification_dialog_revert;
      TextView tvVerificationDialogRevert = rootView.findViewById(id);
      if (tvVerificationDialogRevert == null) {
        break missingId;
      }

      id = R.id.tv_verification_title;
      TextView tvVerificationTitle = rootView.findViewById(id);
      if (tvVerificationTitle == null) {
        break missingId;
      }

      id = R.id.vf_verification_dialog_input;
      EditText vfVerificationDialogInput = rootView.findViewById(id);
      if (vfVerificationDialogInput == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogImageCodeBinding((FrameLayout) rootView, ivVerificationDialogPicture, llCode,
          tvLeft, tvRight, tvVerificationDialogRevert, tvVerificationTitle,
          vfVerificationDialogInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
