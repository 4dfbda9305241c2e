/*
 * Success callback that casts the emission to a BaseListResp and passes it, with the label
 * "$success", to ViewUtils.invokeWithData together with the caller's Function1. All handling of
 * the list response is left to that function.
 */
package app.delivery.detail;

import com.belbeza.huiguanche.bean.response.BaseListResp;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.util3.ViewUtils;

public final class DeliverySearchSuccessConsumer implements Consumer {
    public final Function1 callback;

    public DeliverySearchSuccessConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Function1 success = this.callback;
        BaseListResp resp = (BaseListResp) obj;
        ViewUtils.invokeWithData(success, "$success", resp);
    }
}
