/*
 * Receives the result of uploading an attachment photo on the first order creation screen. On
 * success the response data is cast to String and added to the csuavAccessory view as a new
 * AccessoryBean with a fixed label. On failure only the server message is toasted and the
 * accessory list is unchanged.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.AccessoryBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCreateAccessoryConsumer implements Consumer {
    public final OrderCreateFirstActivity activity;

    public OrderCreateAccessoryConsumer(OrderCreateFirstActivity orderCreateFirstActivity) {
        this.activity = orderCreateFirstActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        OrderCreateFirstActivity orderCreateFirstActivity = this.activity;
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(orderCreateFirstActivity, "this$0");
        if (baseResp.isSuccess()) {
            // The cast expects String data; data of any other type throws ClassCastException here.
            orderCreateFirstActivity.getBinding().csuavAccessory.addAccessory(new AccessoryBean("订单附件照片", (String) baseResp.getData()));
        } else {
            orderCreateFirstActivity.showToast(baseResp.getMsg());
        }
    }
}
