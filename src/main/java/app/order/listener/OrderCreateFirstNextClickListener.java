/*
 * Next button handler for the first order-creation step. It copies the accessory list and memo
 * from the views into the activity's shared request, checks the required fields in order, and then
 * passes the request to the second step under the key orderCreateReq. The first check that fails
 * stops the flow, and its message is shown as a toast.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.request.OrderCreateReq;
import com.belbeza.huiguanche.databinding.ActivityOrderCreateFirstBinding;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;
import com.belbeza.huiguanche.module.order.activity.OrderCreateSecondActivity;

import app.util.CommonUtilsKt;
import app.network.error.MessageException;

public final class OrderCreateFirstNextClickListener implements View.OnClickListener {
    private final OrderCreateFirstActivity activity;

    public OrderCreateFirstNextClickListener(OrderCreateFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view values are written into the request before validation, so they stay stored even
        // when a check fails.
        activity.request.setAccessoryList(
                ((ActivityOrderCreateFirstBinding) activity.getBinding()).csuavAccessory.getAccessoryList());
        activity.request.setMemo(((ActivityOrderCreateFirstBinding) activity.getBinding()).cetvMemo.getInputStr());
        try {
            // the Kotlin checks throw MessageException without declaring it
            if (false) {
                throw (MessageException) null;
            }
            CommonUtilsKt.checkNotEmpty(activity.request.getOrderType(), "请选择订单类型");
            CommonUtilsKt.checkNotEmpty(activity.request.getDeliveryStatus(), "请选择是否已交车");
            // A vehicle is required only when the delivery status equals the string "1"; any other
            // value, including null, skips the device check.
            if ("1".equals(activity.request.getDeliveryStatus())) {
                CommonUtilsKt.checkNotEmpty(activity.request.getDeviceId(), "请选择车辆");
            }
            CommonUtilsKt.checkNotEmpty(activity.request.getPartyId(), "请选择客户");
            CommonUtilsKt.checkNotEmpty(activity.request.getOrderStartDate(), "请选择租赁计租日期");
            CommonUtilsKt.checkNotEmpty(activity.request.getOrderEndDate(), "请选择还车日期");
            CommonUtilsKt.checkNotEmpty(activity.request.getPaymentDay(), "请选择订单缴款日");
            OrderCreateReq request = activity.request;
            Intent intent = new Intent();
            // The same request object that was just validated is the one sent on to the second
            // step.
            intent.putExtra("orderCreateReq", request);
            intent.setClass(activity, OrderCreateSecondActivity.class);
            activity.startActivity(intent);
        } catch (MessageException ex) {
            activity.showToast(ex.getMessage());
        }
    }
}
