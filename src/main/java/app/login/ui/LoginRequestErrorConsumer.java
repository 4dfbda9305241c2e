/*
 * Error handler for the login request subscribed in LoginClickListener; it casts the stream error
 * to Throwable and shows its message as a toast on the login activity.
 */
package app.login.ui;

import com.belbeza.huiguanche.module.login.activity.LoginActivity;

public final class LoginRequestErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final LoginActivity activity;

    public LoginRequestErrorConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        Throwable it = (Throwable) o;
        activity.showToast(it.getMessage());
    }
}
