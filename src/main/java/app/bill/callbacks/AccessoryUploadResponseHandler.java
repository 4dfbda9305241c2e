/*
 * Handles the result of an attachment upload for the bill adjust screen. On success, and only for
 * the request code it was built with, it adds the returned path as a new attachment in the
 * screen's picture view; on failure it shows the server message as a toast.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.AccessoryBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.databinding.ActivityBillAdjustBinding;
import com.belbeza.huiguanche.module.bill.activity.BillAdjustActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 附件响应
 */
public final class AccessoryUploadResponseHandler implements Consumer {
    private final int requestCode;
    private final BillAdjustActivity activity;

    public AccessoryUploadResponseHandler(int requestCode, BillAdjustActivity activity) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int i = requestCode;
        BillAdjustActivity billAdjustActivity = this.activity;
        BaseResp resp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(billAdjustActivity, "this$0");
        if (resp.isSuccess()) {
            // A successful response with any other request code is ignored, so the code given to
            // the constructor decides whether a picture is added.
            if (i == 10101) {
                String urlPath = (String) resp.getData();
                ((ActivityBillAdjustBinding) billAdjustActivity.getBinding()).csupvPic
                        .addPic(new AccessoryBean("\u8c03\u8d26\u9644\u4ef6", urlPath));
            }
        } else {
            billAdjustActivity.showToast(resp.getMsg());
        }
    }
}
