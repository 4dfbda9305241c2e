/*
 * Click handler that opens WriteOffActivity from the SafeActivity it holds, using an explicit
 * intent with no extras. SafeActivity stays on the stack beneath the new screen.
 */
package app.home.settings;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.home.activity.SafeActivity;
import com.belbeza.huiguanche.module.home.activity.WriteOffActivity;

public final class OpenWriteOffListener implements View.OnClickListener {
    public final SafeActivity safeActivity;

    @Override
    public final void onClick(View view) {
        SafeActivity this$0 = safeActivity;
        this$0.startActivity(new Intent(this$0, WriteOffActivity.class));
    }

    public OpenWriteOffListener(SafeActivity safeActivity) {
        this.safeActivity = safeActivity;
    }
}
