/*
 * Kotlin one-argument function used as the menu-item click handler on the order detail screen.
 * When the clicked item's title matches a fixed string, it opens the change-vehicle screen and
 * passes the current order along.
 */
package app.order.listener;

import android.content.Intent;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.component.MenuBean;
import com.belbeza.huiguanche.module.order.activity.ChangeVehicleActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 1 so Kotlin code can call it as a function that takes a MenuBean and
 * returns Unit.
 */
public final class ChangeVehicleMenuAction extends Lambda implements Function1 {
    public final OrderDetailActivity activity;
    public final OrderDetailResp orderDetailResp;

    public ChangeVehicleMenuAction(OrderDetailActivity activity, OrderDetailResp orderDetailResp) {
        super(1);
        this.activity = activity;
        this.orderDetailResp = orderDetailResp;
    }

    @Override
    public Object invoke(Object p1) {
        MenuBean bean = (MenuBean) p1;
        // Items are matched by title text, not by position, and any other item is ignored, so
        // renaming that menu entry stops this branch from running.
        if (Intrinsics.areEqual("\u6362\u8f66", bean.getTitle())) {
            Intent intent = new Intent();
            // The change-vehicle screen receives the whole order under the "orderInfo" key, and
            // the receiving side must read that same key.
            intent.putExtra("orderInfo", orderDetailResp);
            intent.setClass(activity, ChangeVehicleActivity.class);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
