/*
 * Gates the write-off confirmation dialog on the agreement checkbox in the WriteOffActivity
 * binding. A click shows the dialog it was given only when the box is ticked; otherwise it shows a
 * toast asking the user to read and tick the notice.
 */
package app.home.settings;

import android.app.AlertDialog;
import android.view.View;

import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.databinding.ActivityWriteOffBinding;
import com.belbeza.huiguanche.module.home.activity.WriteOffActivity;

public final class ConfirmWriteOffClickListener implements View.OnClickListener {
    public final WriteOffActivity writeOffActivity;
    public final CommonAlertDialog confirmDialog;

    @Override
    public final void onClick(View view) {
        WriteOffActivity this$0 = writeOffActivity;
        AlertDialog dialog = confirmDialog;
        // The checkbox is read at click time, so ToggleAgreementListener's flips take effect on
        // the next click.
        if (((ActivityWriteOffBinding) this$0.getBinding()).cbSelect.isChecked()) {
            dialog.show();
        } else {
            this$0.showToast("请阅读并勾选注销须知");
        }
    }

    public ConfirmWriteOffClickListener(WriteOffActivity writeOffActivity, CommonAlertDialog confirmDialog) {
        this.writeOffActivity = writeOffActivity;
        this.confirmDialog = confirmDialog;
    }
}
