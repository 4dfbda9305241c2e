/*
 * No-argument Kotlin function that, when invoked, builds a menu popup from the given items, shows
 * it below the title bar's right view and sends item clicks to CancelBillMenuAction.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.response.BillDetailResp;
import com.belbeza.huiguanche.component.CommonMenuPopupWindow;
import com.belbeza.huiguanche.component.MenuBean;
import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillDetailMenuAction extends Lambda<Unit> implements Function0<Unit> {
    public final BillDetailActivity activity;
    public final ArrayList<MenuBean> menuItems;
    public final BillDetailResp billDetail;

    public BillDetailMenuAction(BillDetailActivity activity, ArrayList<MenuBean> menuItems, BillDetailResp billDetail) {
        // Arity 0 for Kotlin's Lambda base class, matching Function0.
        super(0);
        this.activity = activity;
        this.menuItems = menuItems;
        this.billDetail = billDetail;
    }

    @Override
    public Unit invoke() {
        CommonMenuPopupWindow popupWindow = new CommonMenuPopupWindow(activity, menuItems);
        popupWindow.showAsDropDown(activity.getBinding().title.getRightView());
        // The listener is set after the popup is shown, and it gets the same activity and bill
        // detail this action was built with.
        popupWindow.setMenuItemClickListener(new CancelBillMenuAction(activity, billDetail));
        // Function0 must return a value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
