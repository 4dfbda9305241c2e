/*
 * Renders orders as vehicle choices, one row per order. Each row shows the plate number, the
 * status name coloured through a RentalStatus looked up by status code, customer name and phone,
 * model name, expected return date and order number. bindData sets no click listener on the row.
 */
package app.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.bean.response.OrderListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemVehicleSelectByOrderBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import app.enums.RentalStatus;
import app.util.CommonUtilsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VehicleSelectAdapter extends BaseAdapter {

    /**
     * Wraps ItemVehicleSelectByOrderBinding.inflate as a three-argument function for the base
     * adapter; the one INSTANCE is shared by all adapters.
     */
    public static final class VehicleSelectInflater extends FunctionReferenceImpl implements Function3 {
        public static final VehicleSelectInflater INSTANCE = new VehicleSelectInflater();

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            ViewGroup viewGroup = (ViewGroup) obj2;
            boolean booleanValue = ((Boolean) obj3).booleanValue();
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return ItemVehicleSelectByOrderBinding.inflate(layoutInflater, viewGroup, booleanValue);
        }

        public VehicleSelectInflater() {
            super(3, ItemVehicleSelectByOrderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemVehicleSelectByOrderBinding;", 0);
        }
    }

    public VehicleSelectAdapter(Context context, ArrayList<OrderListResp> arrayList) {
        // Java requires super first, so the null checks run after the base constructor has taken
        // the values.
        super(context, arrayList, VehicleSelectInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
    }

    @Override
    public void bindData(BindingViewHolder bindingViewHolder, Object obj, int i) {
        OrderListResp orderListResp = (OrderListResp) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // The plate number is shown bare, while the other text fields get a fixed label prefix
        // built with StringBuilder, which appends a null value as the text null.
        Intrinsics.checkNotNullParameter(orderListResp, "data");
        ((ItemVehicleSelectByOrderBinding) bindingViewHolder.binding).tvPlateNumber.setText(orderListResp.getCarPlateNumber());
        ((ItemVehicleSelectByOrderBinding) bindingViewHolder.binding).tvOrderStatus.setText(orderListResp.getOrderStatusName());
        String orderStatus = orderListResp.getOrderStatus();
        // Throws when the order has no status code, so every row needs one.
        Intrinsics.checkNotNullParameter(orderStatus, "type");
        // look up the status by its code, falling back to NULL
        RentalStatus[] statuses = RentalStatus.values();
        int index = 0;
        RentalStatus status;
        while (true) {
            // Indices 0 to 11 are scanned in declaration order; the first match supplies colorRes,
            // and an unknown code falls back to RentalStatus.NULL and its colour.
            if (index >= 12) {
                status = RentalStatus.NULL;
                break;
            }
            status = statuses[index];
            // areEqual compares with equals, so only an exact, case-sensitive match selects a
            // status.
            if (Intrinsics.areEqual(orderStatus, status.code)) {
                break;
            }
            index++;
        }
        ((ItemVehicleSelectByOrderBinding) bindingViewHolder.binding).tvOrderStatus.setTextColor(ContextCompat.getColor(getMContext(), status.colorRes));
        ((ItemVehicleSelectByOrderBinding) bindingViewHolder.binding).tvCustomerName.setText(new StringBuilder("客户名称:").append(orderListResp.getCustomerName()).toString());
        ((ItemVehicleSelectByOrderBinding) bindingViewHolder.binding).tvCustomerTel.setText(new StringBuilder("客户手机号:").append(orderListResp.getCustomerPhoneNumber()).toString());
        ((ItemVehicleSelectByOrderBinding) bindingViewHolder.binding).tvModelName.setText(new StringBuilder("车型全称:").append(orderListResp.getCarTypeName()).toString());
        ((ItemVehicleSelectByOrderBinding) bindingViewHolder.binding).tvOrderEndDate.setText(new StringBuilder("预计还车日期:").append(CommonUtilsKt.shortenToTen(orderListResp.getOrderEndDate())).toString());
        ((ItemVehicleSelectByOrderBinding) bindingViewHolder.binding).tvOrderNum.setText(new StringBuilder("订单号:").append(orderListResp.getOrderNo()).toString());
    }
}
