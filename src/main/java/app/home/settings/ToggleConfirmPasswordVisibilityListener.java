package app.home.settings;

import android.text.InputType;
import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.module.home.activity.PasswordChangeActivity;

/**
 * Toggles whether the confirmation field shows its text, flipping confirmPasswordVisible on each
 * click.
 */
public final class ToggleConfirmPasswordVisibilityListener implements View.OnClickListener {
    public final PasswordChangeActivity activity;

    @Override
    public final void onClick(View view) {
        boolean visible = !activity.confirmPasswordVisible;
        activity.confirmPasswordVisible = visible;
        // Visible or hidden password text; the eye icon follows the same state.
        if (visible) {
            activity.getBinding().etPasswordAgain.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            activity.getBinding().ivSeePasswordAgain.setImageResource(R.drawable.ic_login_openeye);
        } else {
            activity.getBinding().etPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            activity.getBinding().ivSeePasswordAgain.setImageResource(R.drawable.ic_login_closeeye);
        }
    }

    public ToggleConfirmPasswordVisibilityListener(PasswordChangeActivity activity) {
        this.activity = activity;
    }
}
