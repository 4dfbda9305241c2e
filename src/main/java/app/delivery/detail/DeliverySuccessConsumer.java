/*
 * Handles a delivery submit response: on success it posts a sticky refresh event under the
 * deliverySuccessEvent key and finishes DeliveryActivity, otherwise it toasts the server message.
 */
package app.delivery.detail;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryActivity;

import io.reactivex.rxjava3.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public final class DeliverySuccessConsumer implements Consumer {
    public final DeliveryActivity activity;

    public DeliverySuccessConsumer(DeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BaseResp resp = (BaseResp) obj;
        if (resp.isSuccess()) {
            // A sticky post lets a subscriber that registers after this screen closes still
            // receive the event.
            EventBus.getDefault().postSticky(new EventBean<>("deliverySuccessEvent", "refresh"));
            activity.finish();
        } else {
            activity.showToast(resp.getMsg());
        }
    }
}
