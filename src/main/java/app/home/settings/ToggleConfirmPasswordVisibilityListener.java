package app.home.settings;

import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.databinding.ActivityPasswordChangeBinding;
import com.belbeza.huiguanche.module.home.activity.PasswordChangeActivity;

/**
 * Toggles whether the confirmation field shows its text, flipping passwordVisible on each click.
 */
public final class ToggleConfirmPasswordVisibilityListener implements View.OnClickListener {
    public final PasswordChangeActivity activity;

    @Override
    public final void onClick(View view) {
        PasswordChangeActivity this$0 = activity;
        boolean z = !this$0.passwordVisible;
        this$0.passwordVisible = z;
        // Input type 144 is visible password text, 129 is hidden password text; the eye icon
        // follows the same state.
        if (z) {
            ((ActivityPasswordChangeBinding) this$0.getBinding()).etPasswordAgain.setInputType(144);
            ((ActivityPasswordChangeBinding) this$0.getBinding()).ivSeePasswordAgain.setImageResource(R.drawable.ic_login_openeye);
        } else {
            ((ActivityPasswordChangeBinding) this$0.getBinding()).etPasswordAgain.setInputType(129);
            ((ActivityPasswordChangeBinding) this$0.getBinding()).ivSeePasswordAgain.setImageResource(R.drawable.ic_login_closeeye);
        }
    }

    public ToggleConfirmPasswordVisibilityListener(PasswordChangeActivity activity) {
        this.activity = activity;
    }
}
