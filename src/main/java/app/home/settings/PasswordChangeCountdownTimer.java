/*
 * Counts down 60 seconds in 1-second ticks for the verification code button on the password change
 * screen. Each tick writes the remaining whole seconds on the button. onFinish re-enables the
 * button and restores its fixed label.
 */
package app.home.settings;

import android.os.CountDownTimer;

import com.belbeza.huiguanche.module.home.activity.PasswordChangeActivity;

public final class PasswordChangeCountdownTimer extends CountDownTimer {
   public final PasswordChangeActivity activity;

   @Override
   public void onFinish() {
      this.activity.getBinding().tvObtainVerification.setEnabled(true);
      this.activity.getBinding().tvObtainVerification
            .setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
   }

   @Override
   public void onTick(long millisUntilFinished) {
      // Integer division truncates the time left, so 59500 ms shows "59S".
      this.activity.getBinding().tvObtainVerification.setText(millisUntilFinished / 1000 + "S");
   }

   public PasswordChangeCountdownTimer(PasswordChangeActivity passwordChangeActivity) {
      super(60000L, 1000L);
      activity = passwordChangeActivity;
   }
}
