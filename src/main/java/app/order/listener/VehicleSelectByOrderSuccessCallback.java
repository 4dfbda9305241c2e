package app.order.listener;

import com.belbeza.huiguanche.bean.response.BaseListResp;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * 列表请求成功回调
 */
public final class VehicleSelectByOrderSuccessCallback implements Consumer<BaseListResp> {
    /**
     * Raw type, so the list response reaches the handler with no type check.
     */
    private final Function1 successHandler;

    public VehicleSelectByOrderSuccessCallback(Function1 successHandler) {
        this.successHandler = successHandler;
    }

    @Override
    public void accept(BaseListResp t) {
        // Passes the rows of the list response on to the Kotlin handler it was given.
        successHandler.invoke(t.getData());
    }
}
