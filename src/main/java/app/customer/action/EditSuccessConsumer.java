/*
 * Success callback for the customer update request: on a successful BaseResp it posts a refresh
 * EventBean on the default EventBus, shows a fixed "edit succeeded" text and finishes the
 * activity.
 */
package app.customer.action;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.customer.activity.CustomerEditActivity;

public final class EditSuccessConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final CustomerEditActivity activity;

    @Override
    public final void accept(Object obj) {
        CustomerEditActivity customerEditActivity = this.activity;
        BaseResp baseResp = (BaseResp) obj;
        // There is no else branch: an unsuccessful response shows no message and the edit screen
        // stays open.
        if (baseResp.isSuccess()) {
            // The event is posted before the toast and finish(), and its key differs from the
            // create screen's key.
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventBean<>("customerEditSuccessEvent", "refresh"));
            customerEditActivity.showToast("编辑成功");
            customerEditActivity.finish();
        }
    }

    public EditSuccessConsumer(CustomerEditActivity customerEditActivity) {
        this.activity = customerEditActivity;
    }
}
