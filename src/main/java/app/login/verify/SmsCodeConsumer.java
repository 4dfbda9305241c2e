/*
 * Handles the response to an SMS code request in a MessageCodeDialog. On success it stores the
 * record code, disables the obtain button, starts a new VerificationCountdownTimer kept in
 * countDownTimer, and shows a prompt that includes the record code. On failure the response code
 * decides what happens: one code opens the dialog's ImageCodeDialog for the same phone number, two
 * others show fixed messages, and any other code, null included, shows the server message as a
 * toast.
 */
package app.login.verify;

import com.belbeza.huiguanche.bean.response.BaseResp;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SmsCodeConsumer implements Consumer {
   public final MessageCodeDialog view;

   @Override
   public final void accept(Object value) {
      MessageCodeDialog dialog = this.view;
      BaseResp resp = (BaseResp) value;
      if (resp.isSuccess()) {
         // SmsSendClickListener later passes this stored record code to the confirm callback along
         // with the typed code.
         String recordCode = dialog.recordCode = (String) resp.getData();
         dialog.getDialogBinding().tvObtainVerification.setEnabled(false);
         (dialog.countDownTimer = new VerificationCountdownTimer(dialog)).start();
         dialog.getDialogBinding().tvRecordCode
               .setText("\u8bf7\u8f93\u5165\u63a5\u6536\u5230\u7684\u9a8c\u8bc1\u7801\uff08\u7f16\u53f7" + recordCode + ")");
      } else {
         String code = resp.getCode();
         String message;
         if (code != null) {
            switch (code) {
               // This branch returns before the toast, so the user gets the image dialog and no
               // message. The phone number must be set, or checkNotNull throws.
               case "BD001000000997": {
                  // show the image code dialog for this phone number
                  ImageCodeDialog imageDialog = dialog.imageDialog;
                  String tel = dialog.getPhoneNumber();
                  Intrinsics.checkNotNull(tel);
                  imageDialog.show();
                  imageDialog.loadImageCode(tel);
                  imageDialog.setPhoneNumber(tel);
                  return;
               }
               case "BD001000000998":
                  message = "\u56fe\u5f62\u9a8c\u8bc1\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u83b7\u53d6";
                  break;
               case "BD001000000999":
                  message = "\u77ed\u4fe1\u9a8c\u8bc1\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u83b7\u53d6";
                  break;
               default:
                  message = resp.getMsg();
                  break;
            }
         } else {
            message = resp.getMsg();
         }
         CommonUtilsKt.showGlobalToast(message);
      }
   }

   public SmsCodeConsumer(MessageCodeDialog messageCodeDialog) {
      this.view = messageCodeDialog;
   }
}
