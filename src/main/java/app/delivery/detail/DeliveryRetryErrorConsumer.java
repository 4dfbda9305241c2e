/*
 * Shows the message of an error as a toast on DeliveryActivity; a throwable with no message passes
 * null to showToast.
 */
package app.delivery.detail;

import com.belbeza.huiguanche.module.delivery.activity.DeliveryActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class DeliveryRetryErrorConsumer implements Consumer {
    public final DeliveryActivity activity;

    public DeliveryRetryErrorConsumer(DeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        activity.showToast(throwable.getMessage());
    }
}
