/*
 * RxJava error consumer for the order detail screen; it shows the throwable's message as a toast.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 接口请求失败
 */
public final class OrderDetailFailureCallback implements Consumer<Throwable> {
    private final OrderDetailActivity activity;

    public OrderDetailFailureCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) {
        activity.showToast(t.getMessage());
    }
}
