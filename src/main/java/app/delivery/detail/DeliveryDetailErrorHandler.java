/*
 * Error callback with the same behavior as DeliveryDetailErrorConsumer. It casts the received
 * value to Throwable and shows its message as a toast on the captured detail activity.
 */
package app.delivery.detail;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDetailErrorHandler implements Consumer {
    public final DeliveryDetailActivity activity;

    public DeliveryDetailErrorHandler(DeliveryDetailActivity deliveryDetailActivity) {
        this.activity = deliveryDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        BaseVBActivity detailActivity = this.activity;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        // getMessage can return null, in which case null is what reaches showToast.
        detailActivity.showToast(error.getMessage());
    }
}
