package app.order.listener;

import com.belbeza.huiguanche.bean.response.BaseListResp;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Passes the rows of a list response on to the Kotlin handler it was given.
 */
public final class OrderSearchSuccessCallback implements Consumer<BaseListResp> {
    /**
     * Raw type, so the handler's parameter type is not checked when it is called.
     */
    private final Function1 successHandler;

    public OrderSearchSuccessCallback(Function1 successHandler) {
        this.successHandler = successHandler;
    }

    @Override
    public void accept(BaseListResp t) {
        successHandler.invoke(t.getData());
    }
}
