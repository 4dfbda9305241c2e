/*
 * Dialog click listener whose two button handlers are both empty, so neither button starts any
 * action.
 */
package app.order.listener;

import com.belbeza.huiguanche.component.CommonAlertDialog;

public final class EmptyDialogClickListener implements CommonAlertDialog.DialogClickListener {
    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick() {
    }
}
