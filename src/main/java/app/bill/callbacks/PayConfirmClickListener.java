/*
 * Click handler on the payment screen. It checks the amount input and, if it is non-empty,
 * requests payment for the captured bill number with that amount. BillPayQrcodeHandler receives
 * the response, and BillPayErrorHandler shows errors as a toast.
 */
package app.bill.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityBillPayBinding;
import com.belbeza.huiguanche.module.bill.activity.BillPayActivity;
import app.pay.BillPayRepository;

import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;

/**
 * 校验收款金额后发起收款请求。
 */
public final class PayConfirmClickListener implements View.OnClickListener {
    public final BillPayActivity activity;
    public final String billNo;

    public PayConfirmClickListener(BillPayActivity billPayActivity, String str) {
        this.activity = billPayActivity;
        this.billNo = str;
    }

    @Override
    public final void onClick(View view) {
        BillPayActivity activity = this.activity;
        String str = this.billNo;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$billNo");
        if (TextUtils.isEmpty(((ActivityBillPayBinding) activity.getBinding()).cetvPay.getInputStr())) {
            activity.showToast("请输入收款金额");
            return;
        }
        // The input is read once more after the check, and this single value goes to both the
        // request and the response handler, so both use the same amount.
        String inputStr = ((ActivityBillPayBinding) activity.getBinding()).cetvPay.getInputStr();
        new BillPayRepository().requestBillPayment(str, inputStr).subscribe(new BillPayQrcodeHandler(activity, str, inputStr), new BillPayErrorHandler(activity), Functions.EMPTY_ACTION);
    }
}
