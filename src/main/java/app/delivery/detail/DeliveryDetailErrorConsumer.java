/*
 * Error callback for delivery detail requests. It shows the throwable's message as a toast on the
 * captured detail activity and changes nothing else on the screen.
 */
package app.delivery.detail;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDetailErrorConsumer implements Consumer {
    public final DeliveryDetailActivity activity;

    public DeliveryDetailErrorConsumer(DeliveryDetailActivity deliveryDetailActivity) {
        this.activity = deliveryDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        BaseVBActivity detailActivity = this.activity;
        // The cast relies on the stream delivering a Throwable, as RxJava error callbacks do.
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        detailActivity.showToast(error.getMessage());
    }
}
