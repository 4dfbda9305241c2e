/*
 * Counts down 60 seconds in one-second ticks, shows the remaining seconds on the code button, and
 * at the end enables the button again and restores its text.
 */
package app.login.ui;

import android.os.CountDownTimer;

import com.belbeza.huiguanche.databinding.ActivityLoginBinding;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;

public final class VerificationCountDownTimer extends CountDownTimer {

    public final LoginActivity activity;

    public VerificationCountDownTimer(LoginActivity activity) {
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        ((ActivityLoginBinding) activity.getBinding()).tvLoginObtainVerification.setEnabled(true);
        ((ActivityLoginBinding) activity.getBinding()).tvLoginObtainVerification.setText("获取验证码");
    }

    @Override
    public void onTick(long j) {
        ((ActivityLoginBinding) activity.getBinding()).tvLoginObtainVerification.setText((j / 1000) + "S");
    }
}
