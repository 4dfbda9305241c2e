/*
 * Switches the password field between masked and plain text on each tap of the eye icon, using
 * activity.agreementAccepted as the current state flag.
 */
package app.login.ui;

import android.text.InputType;
import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;

public final class PasswordVisibilityClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public PasswordVisibilityClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(final View view) {
        // A true flag masks the field and shows the closed-eye icon, and false shows plain text
        // with the open-eye icon. The flag is flipped after either branch, so the next tap does
        // the opposite.
        if (activity.agreementAccepted) {
            activity.getBinding().etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            activity.getBinding().ivLoginSeePassword.setImageResource(R.drawable.ic_login_closeeye);
        } else {
            activity.getBinding().etLoginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            activity.getBinding().ivLoginSeePassword.setImageResource(R.drawable.ic_login_openeye);
        }
        activity.agreementAccepted = !activity.agreementAccepted;
    }
}
