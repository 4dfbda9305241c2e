/*
 * Handles the settlement check for an order on the detail screen. On success it picks one of two
 * dialogs based on the bill status; on failure it shows the server message as a toast.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.SettleCheckResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderDetailSettleConsumer implements Consumer<BaseResp<SettleCheckResp>> {
    public final OrderDetailActivity activity;
    public final String orderNo;

    public OrderDetailSettleConsumer(OrderDetailActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public final void accept(BaseResp<SettleCheckResp> t) {
        if (t.isSuccess()) {
            SettleCheckResp data = t.getData();
            // A successful response must carry data; if it does not, this throws a
            // NullPointerException before any dialog appears.
            Objects.requireNonNull(data);
            // Any bill status other than "1", including null, gives a one-button notice that not
            // all receivable bills are written off yet. Status "1" gives a two-button confirm
            // dialog whose clicks go to CancelOrderDialogListener with this activity and orderNo.
            CommonAlertDialog.Builder dialog = !"1".equals(data.getBillStatus())
                    ? new CommonAlertDialog.Builder()
                    .setContext(activity)
                    .setTitle("该订单有未完成核销的应收账单")
                    .setContent("请前往云驾宝网页版确认该订单的全部应收账单状态已变更为已核销后再执行结算")
                    .setLeft("我知道了")
                    .setDialogClickListener(new EmptyDialogClickListener())
                    : new CommonAlertDialog.Builder()
                    .setContext(activity)
                    .setTitle("确定完成订单结算？")
                    .setContent("该订单对应的应收账单都已核销收款")
                    .setLeft("取消")
                    .setRight("完成结算")
                    .setDialogClickListener(new CancelOrderDialogListener(activity, orderNo));
            dialog.build().show();
        } else {
            activity.showToast(t.getMsg());
        }
    }
}
