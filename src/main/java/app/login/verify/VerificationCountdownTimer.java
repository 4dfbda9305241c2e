/*
 * Counts down 60 seconds in 1-second ticks for a MessageCodeDialog's obtain button, writing the
 * remaining whole seconds on it each tick. SmsCodeConsumer disables the button before starting the
 * timer, and onFinish re-enables it and restores its label.
 */
package app.login.verify;

import android.os.CountDownTimer;

public final class VerificationCountdownTimer extends CountDownTimer {
   public final MessageCodeDialog view;

   @Override
   public void onFinish() {
      view.getDialogBinding().tvObtainVerification.setEnabled(true);
      view.getDialogBinding().tvObtainVerification.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
   }

   @Override
   public void onTick(long millisUntilFinished) {
      view.getDialogBinding().tvObtainVerification.setText(millisUntilFinished / 1000 + "S");
   }

   public VerificationCountdownTimer(MessageCodeDialog messageCodeDialog) {
      super(60000L, 1000L);
      view = messageCodeDialog;
   }
}
