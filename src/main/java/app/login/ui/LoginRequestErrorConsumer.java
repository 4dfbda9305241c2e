package app.login.ui;

import com.belbeza.huiguanche.module.login.activity.LoginActivity;

public final class LoginRequestErrorConsumer implements e.a.a.e.b_2 {

    public final LoginActivity activity;

    public LoginRequestErrorConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void a(final Object o) {
        Throwable it = (Throwable) o;
        activity.showToast(it.getMessage());
    }
}
