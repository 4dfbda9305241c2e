/*
 * Flips the cbBillSelect checkbox on each click of the attached view; LoginClickListener sends no
 * login request while that box is unchecked.
 */
package app.login.ui;

import android.view.View;

import com.belbeza.huiguanche.module.login.activity.LoginActivity;

public final class BillSelectClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public BillSelectClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(final View view) {
        activity.getBinding().cbBillSelect.setChecked(!activity.getBinding().cbBillSelect.isChecked());
    }
}
