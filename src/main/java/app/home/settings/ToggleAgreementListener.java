/*
 * Flips the write-off agreement checkbox on each click by setting the opposite of its current
 * state. That state is what ConfirmWriteOffClickListener checks before showing its confirmation
 * dialog.
 */
package app.home.settings;

import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityWriteOffBinding;
import com.belbeza.huiguanche.module.home.activity.WriteOffActivity;

public final class ToggleAgreementListener implements View.OnClickListener {
    public final WriteOffActivity writeOffActivity;

    @Override
    public final void onClick(View view) {
        WriteOffActivity this$0 = writeOffActivity;
        ((ActivityWriteOffBinding) this$0.getBinding()).cbSelect.setChecked(!((ActivityWriteOffBinding) this$0.getBinding()).cbSelect.isChecked());
    }

    public ToggleAgreementListener(WriteOffActivity writeOffActivity) {
        this.writeOffActivity = writeOffActivity;
    }
}
