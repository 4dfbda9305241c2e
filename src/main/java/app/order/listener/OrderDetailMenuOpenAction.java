/*
 * Builds and shows the order detail overflow menu when invoked. Each call creates a new
 * CommonMenuPopupWindow over the given menu list and anchors it under the title bar's right view.
 * It then attaches an OrderDetailMenuClickAction for the same activity and order detail, so a
 * picked item goes to the void-order handling. Because the popup is rebuilt every time, changes to
 * the list take effect on the next open.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.component.CommonMenuPopupWindow;
import com.belbeza.huiguanche.component.MenuBean;
import com.belbeza.huiguanche.databinding.ActivityOrderDetailBinding;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class OrderDetailMenuOpenAction extends Lambda implements Function0 {
    public final OrderDetailActivity activity;
    public final ActivityOrderDetailBinding binding;
    public final ArrayList<MenuBean> list;
    public final OrderDetailResp resp;

    public OrderDetailMenuOpenAction(OrderDetailActivity orderDetailActivity, ArrayList<MenuBean> arrayList, ActivityOrderDetailBinding activityOrderDetailBinding, OrderDetailResp orderDetailResp) {
        super(0);
        this.activity = orderDetailActivity;
        this.list = arrayList;
        this.binding = activityOrderDetailBinding;
        this.resp = orderDetailResp;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        CommonMenuPopupWindow commonMenuPopupWindow = new CommonMenuPopupWindow(this.activity, this.list);
        commonMenuPopupWindow.showAsDropDown(this.binding.title.getRightView());
        // The click listener is set within this same call, right after showing, so it is in place
        // before any tap on the popup is handled.
        commonMenuPopupWindow.setMenuItemClickListener(new OrderDetailMenuClickAction(this.activity, this.resp));
        return Unit.INSTANCE;
    }
}
