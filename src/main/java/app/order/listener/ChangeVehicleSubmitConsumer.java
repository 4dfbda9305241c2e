/*
 * Handles the change-vehicle submit response. On success it toasts a confirmation, posts an
 * orderDetailRefreshEvent on the default EventBus for any subscribed screen, and finishes the
 * activity. Otherwise it toasts the server message and leaves the screen open so the user can
 * submit again.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.order.activity.ChangeVehicleActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class ChangeVehicleSubmitConsumer implements Consumer {
    public final ChangeVehicleActivity activity;

    public ChangeVehicleSubmitConsumer(ChangeVehicleActivity changeVehicleActivity) {
        this.activity = changeVehicleActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        ChangeVehicleActivity activity = this.activity;
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (baseResp.isSuccess()) {
            activity.showToast("已提交换车");
            EventBus.getDefault().post(new EventBean("orderDetailRefreshEvent", "refresh"));
            activity.finish();
            // Returning here keeps the failure toast from also showing after a success.
            return;
        }
        activity.showToast(baseResp.getMsg());
    }
}
