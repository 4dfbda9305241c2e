package app.home.settings;

import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.databinding.ActivityPasswordChangeBinding;
import com.belbeza.huiguanche.module.home.activity.PasswordChangeActivity;

/**
 * Toggles visibility of the new password field; the state it flips is stored in obtainingCode.
 */
public final class TogglePasswordVisibilityListener implements View.OnClickListener {
    public final PasswordChangeActivity activity;

    @Override
    public final void onClick(View view) {
        PasswordChangeActivity this$0 = activity;
        boolean z = !this$0.obtainingCode;
        this$0.obtainingCode = z;
        // Uses the same input types as the confirmation toggle: 144 visible, 129 hidden.
        if (z) {
            ((ActivityPasswordChangeBinding) this$0.getBinding()).etPassword.setInputType(144);
            ((ActivityPasswordChangeBinding) this$0.getBinding()).ivSeePassword.setImageResource(R.drawable.ic_login_openeye);
        } else {
            ((ActivityPasswordChangeBinding) this$0.getBinding()).etPassword.setInputType(129);
            ((ActivityPasswordChangeBinding) this$0.getBinding()).ivSeePassword.setImageResource(R.drawable.ic_login_closeeye);
        }
    }

    public TogglePasswordVisibilityListener(PasswordChangeActivity activity) {
        this.activity = activity;
    }
}
