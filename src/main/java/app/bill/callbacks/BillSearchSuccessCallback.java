/*
 * Adapts the bill search response to the Kotlin success callback given at construction, passing
 * the list response through ViewUtils.invokeWithData.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.response.BaseListResp;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 收款单搜索返回后，交给 success 回调处理。
 */
public final class BillSearchSuccessCallback implements Consumer {
    public final kotlin.jvm.functions.Function1 successCallback;

    public BillSearchSuccessCallback(kotlin.jvm.functions.Function1 function1) {
        this.successCallback = function1;
    }

    @Override
    public final void accept(Object obj) {
        kotlin.jvm.functions.Function1 function1 = this.successCallback;
        // A value that is not a BaseListResp throws ClassCastException before the callback runs.
        BaseListResp baseListResp = (BaseListResp) obj;
        app.util3.ViewUtils.invokeWithData(function1, "$success", baseListResp);
    }
}
