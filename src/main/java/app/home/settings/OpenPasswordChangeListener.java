/*
 * Click handler that opens PasswordChangeActivity from the SafeActivity it holds, using an
 * explicit intent with no extras. SafeActivity stays on the stack beneath the new screen.
 */
package app.home.settings;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.home.activity.PasswordChangeActivity;
import com.belbeza.huiguanche.module.home.activity.SafeActivity;

public final class OpenPasswordChangeListener implements View.OnClickListener {
    public final SafeActivity safeActivity;

    @Override
    public final void onClick(View view) {
        SafeActivity this$0 = safeActivity;
        this$0.startActivity(new Intent(this$0, PasswordChangeActivity.class));
    }

    public OpenPasswordChangeListener(SafeActivity safeActivity) {
        this.safeActivity = safeActivity;
    }
}
