/*
 * Handles a request result on the QR code page. On success it posts the same bill list refresh
 * event as BillListRefreshCallback. On failure it shows the response message as a toast on the
 * captured activity instead of a global toast.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.bill.activity.PayQrcodeActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

/**
 * 收款二维码页的请求结果：成功则发出收款单列表刷新事件，失败则弹出 Toast。
 */
public final class PayQrcodeResultCallback implements Consumer {
    public final PayQrcodeActivity activity;

    public PayQrcodeResultCallback(PayQrcodeActivity payQrcodeActivity) {
        this.activity = payQrcodeActivity;
    }

    @Override
    public final void accept(Object obj) {
        PayQrcodeActivity activity = this.activity;
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (baseResp.isSuccess()) {
            EventBus.getDefault().post(new EventBean("billListRefreshEvent", "refresh"));
        } else {
            activity.showToast(baseResp.getMsg());
        }
    }
}
