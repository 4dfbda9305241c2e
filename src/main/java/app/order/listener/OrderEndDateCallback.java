/*
 * Handles the end-date response on the first order-creation screen. On success it stores the
 * returned end date in the activity's pending OrderCreateReq and shows it on the end-date row. On
 * failure it toasts the server message and leaves both the request and the row unchanged.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.request.OrderCreateReq;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.OrderDateResp;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.databinding.ActivityOrderCreateFirstBinding;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class OrderEndDateCallback implements Consumer<Object> {
    public final OrderCreateFirstActivity activity;

    public OrderEndDateCallback(OrderCreateFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        final OrderCreateFirstActivity this$0 = this.activity;
        BaseResp<OrderDateResp> getabnormalendtime = (BaseResp) obj;
        if (getabnormalendtime.isSuccess()) {
            OrderCreateReq orderCreateReq = this$0.request;
            OrderDateResp data = getabnormalendtime.getData();
            // The request keeps the value exactly as returned; only the displayed text passes
            // through shortenToTen.
            orderCreateReq.setOrderEndDate(data.getOrderEndDate());
            CommonEditClickView commonEditClickView = ((ActivityOrderCreateFirstBinding) this$0.getBinding()).cecvOrderEndDate;
            OrderDateResp data2 = getabnormalendtime.getData();
            commonEditClickView.setContentText(CommonUtilsKt.shortenToTen(data2.getOrderEndDate()));
            return;
        }
        // The toast uses the response's own message, not a Throwable, because this path covers
        // replies that arrived but were marked unsuccessful.
        this$0.showToast(getabnormalendtime.getMsg());
    }
}
