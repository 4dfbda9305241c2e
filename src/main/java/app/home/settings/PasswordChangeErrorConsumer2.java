/*
 * Error consumer for the password-change request. It shows the throwable's message through
 * PasswordChangeActivity's own toast and changes nothing else.
 */
package app.home.settings;

import com.belbeza.huiguanche.module.home.activity.PasswordChangeActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class PasswordChangeErrorConsumer2 implements Consumer {
    public final PasswordChangeActivity activity;

    @Override
    public final void accept(Object obj) {
        PasswordChangeActivity this$0 = activity;
        Throwable it = (Throwable) obj;
        this$0.showToast(it.getMessage());
    }

    public PasswordChangeErrorConsumer2(PasswordChangeActivity activity) {
        this.activity = activity;
    }
}
