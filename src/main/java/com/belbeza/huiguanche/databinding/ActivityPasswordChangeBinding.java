/*
 * Gives the password-change screen typed access to its text inputs, images and labels through one
 * binding object. The inflate overloads produce the view tree and call bind, and bind can also be
 * called on a tree inflated elsewhere. It checks eleven ids in order and throws on the first
 * absent view, so a returned binding always has every field set.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityPasswordChangeBinding implements ViewBinding {
 /**
  * Held privately and returned by getRoot; rlBottom below is a different view found by id.
  */
 private final RelativeLayout rootView;

 public final Button btnBottom;

 public final EditText etPassword;

 public final EditText etPasswordAgain;

 public final EditText etVerification;

 public final ImageView ivSeePassword;

 public final ImageView ivSeePasswordAgain;

 public final RelativeLayout rlBottom;

 public final CommonTitleBar title;

 public final TextView tvObtainVerification;

 public final TextView tvPhoneNumber;

 public final TextView tvRecordCode;

 /**
  * Private; the eleven views come from bind in lookup order and are stored without checks, since
  * bind has already rejected nulls.
  */
 private ActivityPasswordChangeBinding(RelativeLayout rootView, Button btnBottom,
     EditText etPassword, EditText etPasswordAgain, EditText etVerification,
     ImageView ivSeePassword, ImageView ivSeePasswordAgain, RelativeLayout rlBottom,
     CommonTitleBar title, TextView tvObtainVerification, TextView tvPhoneNumber,
     TextView tvRecordCode) {
   this.rootView = rootView;
   this.btnBottom = btnBottom;
   this.etPassword = etPassword;
   this.etPasswordAgain = etPasswordAgain;
   this.etVerification = etVerification;
   this.ivSeePassword = ivSeePassword;
   this.ivSeePasswordAgain = ivSeePasswordAgain;
   this.rlBottom = rlBottom;
   this.title = title;
   this.tvObtainVerification = tvObtainVerification;
   this.tvPhoneNumber = tvPhoneNumber;
   this.tvRecordCode = tvRecordCode;
 }

 @Override
 public RelativeLayout getRoot() {
   return rootView;
 }

 public static ActivityPasswordChangeBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static ActivityPasswordChangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
   // Inflation never attaches inside inflate, so root is the inflated layout rather than parent;
   // the manual addView then attaches it when asked.
   View root = inflater.inflate(R.layout.activity_password_change, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static ActivityPasswordChangeBinding bind(View rootView) {
   // Each lookup records its id so the failure message can name the missing view.
   int id;
   // Each failed check exits here with id naming that view; if et_password and et_verification
   // were both missing, only et_password is reported because it is checked first.
   missingId: {
     id = R.id.btn_bottom;
     Button btnBottom = rootView.findViewById(id);
     if (btnBottom == null) {
       break missingId;
     }

     id = R.id.et_password;
     EditText etPassword = rootView.findViewById(id);
     if (etPassword == null) {
       break missingId;
     }

     id = R.id.et_password_again;
     EditText etPasswordAgain = rootView.findViewById(id);
     if (etPasswordAgain == null) {
       break missingId;
     }

     id = R.id.et_verification;
     EditText etVerification = rootView.findViewById(id);
     if (etVerification == null) {
       break missingId;
     }

     id = R.id.iv_see_password;
     ImageView ivSeePassword = rootView.findViewById(id);
     if (ivSeePassword == null) {
       break missingId;
     }

     id = R.id.iv_see_password_again;
     ImageView ivSeePasswordAgain = rootView.findViewById(id);
     if (ivSeePasswordAgain == null) {
       break missingId;
     }

     id = R.id.rl_bottom;
     RelativeLayout rlBottom = rootView.findViewById(id);
     if (rlBottom == null) {
       break missingId;
     }

     id = R.id.title;
     CommonTitleBar title = rootView.findViewById(id);
     if (title == null) {
       break missingId;
     }

     id = R.id.tv_obtain_verification;
     TextView tvObtainVerification = rootView.findViewById(id);
     if (tvObtainVerification == null) {
       break missingId;
     }

     id = R.id.tv_phone_number;
     TextView tvPhoneNumber = rootView.findViewById(id);
     if (tvPhoneNumber == null) {
       break missingId;
     }

     id = R.id.tv_record_code;
     TextView tvRecordCode = rootView.findViewById(id);
     if (tvRecordCode == null) {
       break missingId;
     }

     // Casting rootView is the last step; a root that is not a RelativeLayout passes every lookup
     // and then fails with ClassCastException.
     return new ActivityPasswordChangeBinding((RelativeLayout) rootView, btnBottom, etPassword,
         etPasswordAgain, etVerification, ivSeePassword, ivSeePasswordAgain, rlBottom, title,
         tvObtainVerification, tvPhoneNumber, tvRecordCode);
   }
   // Builds the message from the resource entry name so the exception identifies the view, e.g.
   // one ending in ":id/tv_record_code".
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
