/*
 * Kotlin no-argument function that opens the order detail screen's menu. It builds a menu popup
 * from the given items, anchors it under the title bar's right view, and sets
 * ChangeVehicleMenuAction as the item click handler for the current order.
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

/**
 * Extends Lambda with arity 0 so Kotlin callers can invoke it as a no-argument function that
 * returns Unit.
 */
public final class ShowOrderMenuAction extends Lambda<Unit> implements Function0<Unit> {
    public final OrderDetailActivity activity;
    public final ArrayList<MenuBean> menuItems;
    public final ActivityOrderDetailBinding binding;
    public final OrderDetailResp orderDetailResp;


    public ShowOrderMenuAction(OrderDetailActivity activity, ArrayList<MenuBean> menuItems,
                               ActivityOrderDetailBinding binding, OrderDetailResp orderDetailResp) {
        super(0);
        this.activity = activity;
        this.menuItems = menuItems;
        this.binding = binding;
        this.orderDetailResp = orderDetailResp;
    }

    @Override
    public Unit invoke() {
        // A new popup is built on each call, so it shows the items list as it stands at that
        // moment.
        CommonMenuPopupWindow window = new CommonMenuPopupWindow(activity, menuItems);
        window.showAsDropDown(binding.title.getRightView());
        // The click handler is attached after the popup is shown, and each popup gets its own
        // ChangeVehicleMenuAction bound to this order.
        window.setMenuItemClickListener(new ChangeVehicleMenuAction(activity, orderDetailResp));
        return Unit.INSTANCE;
    }
}
