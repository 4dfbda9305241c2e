/*
 * Validates the bill creation form when clicked. It first copies the amount input into the
 * activity's shared request object, then checks that the customer, receivable type and amount are
 * non-empty. If all pass, it fills in attachments and memo and opens the confirmation dialog. A
 * MessageException from the checks is shown as a toast and the dialog stays closed.
 */
package app.bill.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityBillCreateBinding;
import com.belbeza.huiguanche.module.bill.activity.BillCreateActivity;
import app.util.CommonUtilsKt;
import app.network.error.MessageException;

import kotlin.jvm.internal.Intrinsics;

/**
 * 新增收款单页面，校验表单后弹出确认对话框。
 */
public final class BillCreateClickListener implements View.OnClickListener {
    public final BillCreateActivity activity;

    public BillCreateClickListener(BillCreateActivity billCreateActivity) {
        this.activity = billCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        BillCreateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The amount must be copied before the checks, because the third check reads it back from
        // the request rather than from the input view.
        activity.createReq.setBillAmount(((ActivityBillCreateBinding) activity.getBinding()).cetvBillAmount.getInputStr());
        try {
            // 校验方法未声明受检异常，借此让下面的 catch 通过编译
            if (false) {
                throw (MessageException) null;
            }
            // The first check that throws ends the try block, so later fields are not checked and
            // attachments and memo are not copied.
            CommonUtilsKt.checkNotEmpty(activity.createReq.getPartyId(), "请选择客户");
            CommonUtilsKt.checkNotEmpty(activity.createReq.getReceivablesType(), "请选择收款类型");
            CommonUtilsKt.checkNotEmpty(activity.createReq.getBillAmount(), "请填写收款金额");
            // Attachments and memo are written only after every check passes, so a rejected click
            // leaves those request fields as they were.
            activity.createReq.setAccessory(((ActivityBillCreateBinding) activity.getBinding()).csuavAccessory.getAccessoryListStr());
            activity.createReq.setMemo(((ActivityBillCreateBinding) activity.getBinding()).cetvMemo.getInputStr());
            AlertDialog alertDialog = activity.confirmDialog;
            if (alertDialog != null) {
                alertDialog.show();
            } else {
                // A never-assigned confirmDialog throws UninitializedPropertyAccessException,
                // which the MessageException catch below does not handle.
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                throw null;
            }
        } catch (MessageException e2) {
            activity.showToast(e2.getMessage());
        }
    }
}
