/*
 * Handles the server response to a cancel-delivery request for one delivery code. On success it
 * shows a toast, posts a refresh event on the default EventBus so other subscribers can reload,
 * and reloads this screen's detail for the same code. Otherwise it shows the server's message.
 */
package app.delivery.detail;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class CancelDeliveryResultConsumer implements Consumer {
    public final DeliveryDetailActivity activity;
    public final String deliveryCode;

    public CancelDeliveryResultConsumer(DeliveryDetailActivity deliveryDetailActivity, String deliveryCode) {
        this.activity = deliveryDetailActivity;
        this.deliveryCode = deliveryCode;
    }

    @Override
    public final void accept(Object obj) {
        DeliveryDetailActivity detailActivity = this.activity;
        String deliveryCode = this.deliveryCode;
        // The cast assumes the stream emits BaseResp; any other type throws ClassCastException.
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        Intrinsics.checkNotNullParameter(deliveryCode, "$deliveryCode");
        if (baseResp.isSuccess()) {
            detailActivity.showToast("取消交车成功");
            // Subscribers matching on the "deliverySuccessEvent" name receive the "refresh"
            // payload, so both strings must match what those subscribers check for.
            EventBus.getDefault().post(new EventBean("deliverySuccessEvent", "refresh"));
            detailActivity.loadDelivery(deliveryCode);
            return;
        }
        detailActivity.showToast(baseResp.getMsg());
    }
}
