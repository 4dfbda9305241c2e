/*
 * Handles a pick from the order detail overflow menu. Only the void-order item, matched by its
 * exact title text, has an action. It opens a confirmation dialog whose CloseOrderDialogListener
 * holds the order number and the activity. Every other item is ignored, and the function always
 * returns Unit.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.component.MenuBean;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class OrderDetailMenuClickAction extends Lambda implements Function1 {
    public final OrderDetailActivity activity;
    public final OrderDetailResp resp;

    public OrderDetailMenuClickAction(OrderDetailActivity orderDetailActivity, OrderDetailResp orderDetailResp) {
        super(1);
        this.activity = orderDetailActivity;
        this.resp = orderDetailResp;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        MenuBean menuBean = (MenuBean) obj;
        // A null menu item fails here instead of being ignored.
        Intrinsics.checkNotNull(menuBean);
        // Matching is on the displayed title, so changing that menu text without changing this
        // literal makes the item do nothing.
        if (Intrinsics.areEqual("作废订单", menuBean.getTitle())) {
            OrderDetailActivity orderDetailActivity = this.activity;
            String orderNo = this.resp.getOrderNo();
            Objects.requireNonNull(orderDetailActivity);
            new CommonAlertDialog.Builder().setContext(orderDetailActivity).setTitle("确认作该改订单？").setContent("作废后订单无法继续操作").setLeft("确定作废").setRight("暂不作废").setDialogClickListener(new CloseOrderDialogListener(orderNo, orderDetailActivity)).build().show();
        }
        return Unit.INSTANCE;
    }
}
