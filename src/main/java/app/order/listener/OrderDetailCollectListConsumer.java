/*
 * Handles one response of collect records for OrderDetailCollectListActivity. A successful
 * response has its data added to the activity's adapter. A failed one shows a global toast
 * instead. Both paths then call checkInfo with the number of items received, so the activity is
 * told the count even when the request failed.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.component.BaseDetailListActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailCollectListActivity;

import app.util.CommonUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailCollectListConsumer implements Consumer {
    public final OrderDetailCollectListActivity activity;

    public OrderDetailCollectListConsumer(OrderDetailCollectListActivity orderDetailCollectListActivity) {
        this.activity = orderDetailCollectListActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        BaseDetailListActivity baseDetailListActivity = this.activity;
        BaseListResp baseListResp = (BaseListResp) obj;
        Intrinsics.checkNotNullParameter(baseDetailListActivity, "this$0");
        if (baseListResp.isSuccess()) {
            baseDetailListActivity.getMAdapter().addAll(baseListResp.getData());
        } else {
            CommonUtilsKt.showGlobalToast(baseListResp.getMsg());
        }
        // Null data counts as zero. A failed response without data gives checkInfo(0), and a
        // success carrying 20 records gives checkInfo(20).
        baseDetailListActivity.checkInfo(baseListResp.getData() == null ? 0 : baseListResp.getData().size());
    }
}
