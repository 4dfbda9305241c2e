/*
 * Handles the payment request response on the bill creation success screen. On success it opens
 * PayQrcodeActivity with the returned code URL, the bill code and the amount as intent extras. On
 * failure it shows the response message as a toast. The bill number and amount are captured at
 * construction by the click handler that sends the request.
 */
package app.bill.callbacks;

import android.content.Intent;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.bill.activity.BillCreateSuccessActivity;
import com.belbeza.huiguanche.module.bill.activity.PayQrcodeActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 收款请求返回后：成功则打开收款二维码页面，失败则弹出 Toast。
 */
public final class PayQrcodeOpenCallback implements Consumer {
    public final BillCreateSuccessActivity activity;
    public final String billNo;
    public final String payAmount;

    public PayQrcodeOpenCallback(BillCreateSuccessActivity billCreateSuccessActivity, String str, String str2) {
        this.activity = billCreateSuccessActivity;
        this.billNo = str;
        this.payAmount = str2;
    }

    @Override
    public final void accept(Object obj) {
        BillCreateSuccessActivity activity = this.activity;
        String str = this.billNo;
        String str2 = this.payAmount;
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$billNo");
        Intrinsics.checkNotNullParameter(str2, "$payAmount");
        if (baseResp.isSuccess()) {
            Object data = baseResp.getData();
            // A successful response must carry non-null data, which becomes the code URL; null
            // data throws before any activity starts.
            Intrinsics.checkNotNull(data);
            String str3 = (String) data;
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(str, "billCode");
            Intrinsics.checkNotNullParameter(str3, "codeUrl");
            Intrinsics.checkNotNullParameter(str2, "billAmount");
            Intent intent = new Intent();
            intent.putExtra("codeUrl", str3);
            intent.putExtra("billCode", str);
            // The amount forwarded is the string captured at construction, not a value read from
            // the response.
            intent.putExtra("billAmount", str2);
            intent.setClass(activity, PayQrcodeActivity.class);
            activity.startActivity(intent);
            return;
        }
        activity.showToast(baseResp.getMsg());
    }
}
