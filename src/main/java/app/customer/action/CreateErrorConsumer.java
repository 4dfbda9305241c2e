/*
 * Error callback for the customer create request: it casts the value RxJava delivers to Throwable
 * and passes that throwable's message to the create activity's showToast.
 */
package app.customer.action;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.module.customer.activity.CustomerCreateActivity;

public final class CreateErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final CustomerCreateActivity activity;

    @Override
    public final void accept(Object obj) {
        BaseVBActivity baseVBActivity = this.activity;
        // The cast assumes only throwables reach this consumer; getMessage can return null, and
        // that null is passed on unchanged.
        Throwable throwable = (Throwable) obj;
        baseVBActivity.showToast(throwable.getMessage());
    }

    public CreateErrorConsumer(CustomerCreateActivity customerCreateActivity) {
        this.activity = customerCreateActivity;
    }
}
