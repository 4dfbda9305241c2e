/*
 * Error callback for the customer update request: it casts the delivered value to Throwable and
 * shows its message, possibly null, through the edit activity's showToast.
 */
package app.customer.action;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.module.customer.activity.CustomerEditActivity;

public final class EditErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final CustomerEditActivity activity;

    @Override
    public final void accept(Object obj) {
        BaseVBActivity baseVBActivity = this.activity;
        Throwable throwable = (Throwable) obj;
        baseVBActivity.showToast(throwable.getMessage());
    }

    public EditErrorConsumer(CustomerEditActivity customerEditActivity) {
        this.activity = customerEditActivity;
    }
}
