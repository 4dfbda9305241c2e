/*
 * Handles the verification-code reply. On success it stores the returned code in recordCode, which
 * PasswordChangeClickListener requires before submitting. It then disables the get-code view,
 * starts a new PasswordChangeCountdownTimer kept in countDownTimer, and shows the code's number in
 * tvRecordCode. Otherwise it toasts the server message.
 */
package app.home.settings;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.databinding.ActivityPasswordChangeBinding;
import com.belbeza.huiguanche.module.home.activity.PasswordChangeActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class VerificationCodeResponseConsumer implements Consumer {
    public final PasswordChangeActivity activity;

    @Override
    public final void accept(Object obj) {
        PasswordChangeActivity this$0 = activity;
        BaseResp it = (BaseResp) obj;
        if (it.isSuccess()) {
            String data = (String) it.getData();
            this$0.recordCode = data;
            ((ActivityPasswordChangeBinding) this$0.getBinding()).tvObtainVerification.setEnabled(false);
            PasswordChangeCountdownTimer passwordChangeCountdownTimer = new PasswordChangeCountdownTimer(this$0);
            // The new timer replaces any earlier reference in countDownTimer before it is started.
            this$0.countDownTimer = passwordChangeCountdownTimer;
            passwordChangeCountdownTimer.start();
            ((ActivityPasswordChangeBinding) this$0.getBinding()).tvRecordCode.setVisibility(0);
            ((ActivityPasswordChangeBinding) this$0.getBinding()).tvRecordCode.setText("请输入接收到的验证码（编号" + data + ")");
            return;
        }
        this$0.showToast(it.getMsg());
    }

    public VerificationCodeResponseConsumer(PasswordChangeActivity activity) {
        this.activity = activity;
    }
}
