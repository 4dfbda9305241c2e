/*
 * Submits the SMS code typed into a MessageCodeDialog. Non-empty input goes to the messageConfirm
 * callback together with the record code that SmsCodeConsumer saved. Empty input only shows a
 * fixed prompt as a toast, and the callback is not called.
 */
package app.login.verify;

import android.view.View;

import app.util.CommonUtilsKt;
import kotlin.jvm.functions.Function2;

public final class SmsSendClickListener implements View.OnClickListener {
   public final MessageCodeDialog view;
   public final Function2 messageConfirm;

   @Override
   public final void onClick(View view) {
      MessageCodeDialog dialog = this.view;
      Function2 messageConfirm = this.messageConfirm;
      CharSequence text = dialog.getDialogBinding().etVerification.getText();
      if (text.length() > 0) {
         // If no send has succeeded yet, recordCode is still null, and the callback receives that
         // null.
         messageConfirm.invoke(dialog.getDialogBinding().etVerification.getText().toString(), dialog.recordCode);
      } else {
         CommonUtilsKt.showGlobalToast("\u8bf7\u8f93\u5165\u77ed\u4fe1\u9a8c\u8bc1\u7801");
      }
   }

   public SmsSendClickListener(MessageCodeDialog messageCodeDialog, Function2 messageConfirm) {
      this.view = messageCodeDialog;
      this.messageConfirm = messageConfirm;
   }
}
