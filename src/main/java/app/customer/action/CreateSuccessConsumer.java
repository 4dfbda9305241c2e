/*
 * Handles the create-customer response. On a successful BaseResp it shows a fixed success text
 * ("added successfully"), posts a refresh EventBean on the default EventBus and finishes the
 * activity; on failure it shows the response's own message and the screen stays open.
 */
package app.customer.action;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.customer.activity.CustomerCreateActivity;

public final class CreateSuccessConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final CustomerCreateActivity activity;

    @Override
    public final void accept(Object obj) {
        CustomerCreateActivity customerCreateActivity = this.activity;
        BaseResp baseResp = (BaseResp) obj;
        if (baseResp.isSuccess()) {
            customerCreateActivity.showToast("新增成功");
            // The event is posted before finish() so it goes out while the activity is still
            // alive; listeners must match the exact key string customerCreateSuccessEvent.
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventBean<>("customerCreateSuccessEvent", "refresh"));
            customerCreateActivity.finish();
            // Returning here keeps the failure toast below from also showing after a success.
            return;
        }
        customerCreateActivity.showToast(baseResp.getMsg());
    }

    public CreateSuccessConsumer(CustomerCreateActivity customerCreateActivity) {
        this.activity = customerCreateActivity;
    }
}
