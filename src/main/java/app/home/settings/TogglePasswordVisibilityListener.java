package app.home.settings;

import android.text.InputType;
import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.module.home.activity.PasswordChangeActivity;

/**
 * Toggles visibility of the new password field; the state it flips is stored in passwordVisible.
 */
public final class TogglePasswordVisibilityListener implements View.OnClickListener {
    public final PasswordChangeActivity activity;

    @Override
    public final void onClick(View view) {
        boolean visible = !activity.passwordVisible;
        activity.passwordVisible = visible;
        // Uses the same input types as the confirmation toggle.
        if (visible) {
            activity.getBinding().etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            activity.getBinding().ivSeePassword.setImageResource(R.drawable.ic_login_openeye);
        } else {
            activity.getBinding().etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            activity.getBinding().ivSeePassword.setImageResource(R.drawable.ic_login_closeeye);
        }
    }

    public TogglePasswordVisibilityListener(PasswordChangeActivity activity) {
        this.activity = activity;
    }
}
