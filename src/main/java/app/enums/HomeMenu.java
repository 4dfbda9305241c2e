/*
 * Lists menu entries, each with a label and an icon drawable, in a fixed declaration order that
 * values() and ordinal() follow. The Companion has no members.
 */
package app.enums;

import com.belbeza.huiguanche.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum HomeMenu {
    /**
     * Moving an entry changes its ordinal and its place in values(), which matters to any code
     * that relies on position.
     */
    DELIVERY("订单交车", R.drawable.ic_delivery),
    COLLECT("订单收车", R.drawable.ic_collect),
    VEHICLE("车辆管理", R.drawable.ic_vehicle),
    CONTROL("控车申请", R.drawable.ic_control),
    OBVOLIN("设备管理", R.drawable.ic_obvolin),
    CUSTOMER("客户管理", R.drawable.ic_customer),
    CUSTOMER_CREATE("新建客户", R.drawable.ic_customer_create),
    ORDER("订单管理", R.drawable.ic_order),
    ORDER_CREATE("新建订单", R.drawable.ic_order_create),
    COLLECT_CREATE("新建收车计划", R.drawable.ic_collect_create),
    CHANGE("换车", R.drawable.ic_change),
    BILL("应收账单", R.drawable.ic_bill),
    BILL_CREATE("新建应收账单", R.drawable.ic_bill_create),
    /**
     * NULL shows "-" and reuses ic_change, so CHANGE and NULL share an icon and differ only in
     * label.
     */
    NULL("-", R.drawable.ic_change);
    public final String label;
    public final int iconRes;

    HomeMenu(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }


    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
