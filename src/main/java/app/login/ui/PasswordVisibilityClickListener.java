package app.login.ui;

import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;

public final class PasswordVisibilityClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public PasswordVisibilityClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(final View view) {
        if (activity.agreementAccepted) {
            activity.getBinding().etLoginPassword.setInputType(129);
            activity.getBinding().ivLoginSeePassword.setImageResource(R.drawable.ic_login_closeeye);
        } else {
            activity.getBinding().etLoginPassword.setInputType(144);
            activity.getBinding().ivLoginSeePassword.setImageResource(R.drawable.ic_login_openeye);
        }
        activity.agreementAccepted = !activity.agreementAccepted;
    }
}
