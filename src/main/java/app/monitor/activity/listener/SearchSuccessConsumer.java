/*
 * RxJava success consumer that casts each item to a BaseListResp and passes it, with the stored
 * Kotlin callback and the label "$success", to ViewUtils.invokeWithData; it does not check
 * isSuccess itself.
 */
package app.monitor.activity.listener;

import com.belbeza.huiguanche.bean.response.BaseListResp;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SearchSuccessConsumer implements Consumer {
    public final Function1 onSuccess;

    @Override
    public final void accept(Object obj) {
        BaseListResp baseListResp = (BaseListResp) obj;
        app.util3.ViewUtils.invokeWithData(this.onSuccess, "$success", baseListResp);
    }

    public SearchSuccessConsumer(Function1 function1) {
        this.onSuccess = function1;
    }
}
