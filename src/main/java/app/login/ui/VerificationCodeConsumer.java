/*
 * Handles the verification-code reply. On success it keeps the returned code number in
 * activity.inputText for the login request, disables the request button, starts a fresh 60-second
 * countdown and shows the number in the prompt; otherwise it shows the server message as a toast.
 */
package app.login.ui;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.databinding.ActivityLoginBinding;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;

public final class VerificationCodeConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final LoginActivity activity;

    public VerificationCodeConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        BaseResp<String> it = (BaseResp<String>) o;
        if (it.isSuccess()) {
            String it2 = it.getData();
            activity.inputText = it2;
            ((ActivityLoginBinding) activity.getBinding()).tvLoginObtainVerification.setEnabled(false);
            // A new timer replaces the reference on each success, and the disabled button blocks
            // another request until onFinish enables it again.
            activity.countDownTimer = new VerificationCountDownTimer(activity);
            activity.countDownTimer.start();
            ((ActivityLoginBinding) activity.getBinding()).tvRecordCode.setText("请输入接收到的验证码（编号" + it2 + ")");
        } else {
            activity.showToast(it.getMsg());
        }
    }
}
