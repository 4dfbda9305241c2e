/*
 * Handles a response on the bill creation success screen. On success it casts the returned data to
 * a String and gives it to the activity's popup through shareToWeChat. On failure it shows the
 * response message as a toast.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.bill.activity.BillCreateSuccessActivity;
import app.pay.WechatPayPopupWindow;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 请求成功后把返回数据交给弹窗，失败则弹出 Toast。
 */
public final class BillCreateSuccessCallback implements Consumer {
    public final BillCreateSuccessActivity activity;

    public BillCreateSuccessCallback(BillCreateSuccessActivity billCreateSuccessActivity) {
        this.activity = billCreateSuccessActivity;
    }

    @Override
    public final void accept(Object obj) {
        BillCreateSuccessActivity activity = this.activity;
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A successful response must carry non-null data; checkNotNull throws before the share
        // call if it is null.
        if (baseResp.isSuccess()) {
            WechatPayPopupWindow wechatPayPopupWindow = activity.titleBar;
            if (wechatPayPopupWindow != null) {
                Object data = baseResp.getData();
                Intrinsics.checkNotNull(data);
                wechatPayPopupWindow.shareToWeChat((String) data);
                return;
            }
            // Reached only if the popup field was never assigned. Instead of sharing or falling
            // through to the toast, an exception is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            throw null;
        }
        activity.showToast(baseResp.getMsg());
    }
}
