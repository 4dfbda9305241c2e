/*
 * Click handler on the bill creation success screen. It requests payment for the bill number and
 * amount captured at construction. PayQrcodeOpenCallback receives the response and opens the QR
 * code page on success; errors go to BillCreateSuccessFailureCallback and are shown as a toast.
 */
package app.bill.callbacks;

import android.view.View;

import com.belbeza.huiguanche.module.bill.activity.BillCreateSuccessActivity;
import app.pay.BillPayRepository;

import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;

/**
 * 发起收款请求，成功后打开收款二维码页面。
 */
public final class BillPaySubmitClickListener implements View.OnClickListener {
    public final BillCreateSuccessActivity activity;
    public final String billNo;
    public final String payAmount;

    public BillPaySubmitClickListener(BillCreateSuccessActivity billCreateSuccessActivity, String str, String str2) {
        this.activity = billCreateSuccessActivity;
        this.billNo = str;
        this.payAmount = str2;
    }

    @Override
    public final void onClick(View view) {
        BillCreateSuccessActivity activity = this.activity;
        String str = this.billNo;
        String str2 = this.payAmount;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$billNo");
        Intrinsics.checkNotNullParameter(str2, "$payAmount");
        // Each click creates a new repository and sends a new request; nothing here blocks
        // repeated clicks.
        new BillPayRepository().requestBillPayment(str, str2).subscribe(new PayQrcodeOpenCallback(activity, str, str2), new BillCreateSuccessFailureCallback(activity), Functions.EMPTY_ACTION);
    }
}
