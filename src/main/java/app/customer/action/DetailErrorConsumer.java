/*
 * Error callback for the customer detail request: it casts the delivered value to Throwable and
 * passes its message, which may be null, to the detail activity's showToast.
 */
package app.customer.action;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.module.customer.activity.CustomerDetailActivity;

public final class DetailErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final CustomerDetailActivity activity;

    @Override
    public final void accept(Object obj) {
        BaseVBActivity baseVBActivity = this.activity;
        Throwable throwable = (Throwable) obj;
        baseVBActivity.showToast(throwable.getMessage());
    }

    public DetailErrorConsumer(CustomerDetailActivity customerDetailActivity) {
        this.activity = customerDetailActivity;
    }
}
