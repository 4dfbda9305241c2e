/*
 * Error consumer for the detail screen that toasts the throwable's message. It is the error path
 * of the unbind request subscribed in ObvolinDeleteConfirmListener.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ObvolinDetailErrorToaster implements Consumer {
    public final ObvolinDetailActivity activity;

    public ObvolinDetailErrorToaster(ObvolinDetailActivity obvolinDetailActivity) {
        this.activity = obvolinDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        this.activity.showToast(throwable.getMessage());
    }
}
