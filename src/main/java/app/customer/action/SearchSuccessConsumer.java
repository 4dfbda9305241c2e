/*
 * Adapts an RxJava result to a Kotlin callback: it casts the value to BaseListResp and passes the
 * stored Function1, the label "$success" and the response to ViewUtils.invokeWithData.
 */
package app.customer.action;

import com.belbeza.huiguanche.bean.response.BaseListResp;

import app.util3.ViewUtils;

public final class SearchSuccessConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final kotlin.jvm.functions.Function1 onSuccess;

    @Override
    public final void accept(Object obj) {
        kotlin.jvm.functions.Function1 function1 = this.onSuccess;
        BaseListResp baseListResp = (BaseListResp) obj;
        ViewUtils.invokeWithData(function1, "$success", baseListResp);
    }

    public SearchSuccessConsumer(kotlin.jvm.functions.Function1 function1) {
        this.onSuccess = function1;
    }
}
