/*
 * Asks for confirmation before recalling a pending control request. The dialog's left button
 * triggers nothing in its listener. The right button hands the data and position to
 * RevokeDialogListener, which sends the recall.
 */
package app.control.adapter;

import android.view.View;

import com.belbeza.huiguanche.bean.response.ControlListResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RevokeClickListener implements View.OnClickListener {
    public final ControlListAdapter this$0;
    public final ControlListResp $data;
    public final int $position;

    public RevokeClickListener(ControlListAdapter controlListAdapter, ControlListResp controlListResp, int i) {
        this.this$0 = controlListAdapter;
        this.$data = controlListResp;
        this.$position = i;
    }

    @Override
    public final void onClick(View view) {
        ControlListAdapter controlListAdapter = this.this$0;
        ControlListResp controlListResp = this.$data;
        int i = this.$position;
        Intrinsics.checkNotNullParameter(controlListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(controlListResp, "$data");
        // A new dialog is built on each tap from the adapter's context, and only its right button
        // leads to a network call.
        new CommonAlertDialog.Builder().setContext(controlListAdapter.getMContext()).setTitle("确定撤回控车申请？").setLeft("暂不撤回").setRight("确定撤回").setDialogClickListener(new RevokeDialogListener(controlListAdapter, controlListResp, i)).build().show();
    }
}
