/*
 * Text-change callback for the password field. It hides the eye icon when the field is empty;
 * otherwise it shows the icon and moves the cursor to the end of the text.
 */
package app.login.ui;

import com.belbeza.huiguanche.module.login.activity.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordChangedHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final LoginActivity activity;

    public PasswordChangedHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override public final Unit invoke(final String it) {
        // Reads the field's current text instead of the it argument.
        String password = activity.getBinding().etLoginPassword.getText().toString();
        boolean z = password.length() == 0;
        if (z) {
            // 8 is View.GONE, so the icon takes no space; 0 below is View.VISIBLE.
            activity.getBinding().ivLoginSeePassword.setVisibility(8);
        } else {
            activity.getBinding().ivLoginSeePassword.setVisibility(0);
            activity.getBinding().etLoginPassword.setSelection(activity.getBinding().etLoginPassword.getText().toString().length());
        }
        return Unit.INSTANCE;
    }
}
