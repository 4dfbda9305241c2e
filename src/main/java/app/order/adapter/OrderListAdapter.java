/*
 * Renders the order list, one row per order with customer, order number, plate, validity period,
 * rent type, payment day and status. The status text is coloured by a RentalStatus looked up from
 * the order's status code. The period label and start date depend on whether the status is one of
 * four listed codes. Tapping a row opens the order detail through OrderDetailClickListener.
 */
package app.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.bean.response.OrderListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemOrderListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import app.enums.RentalStatus;
import app.util.CommonUtilsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OrderListAdapter extends BaseAdapter {

    /**
     * Wraps ItemOrderListBinding.inflate as a three-argument function so the base adapter can
     * create rows; the one INSTANCE is shared by all adapters.
     */
    public static final class OrderListInflater extends FunctionReferenceImpl implements Function3 {
        public static final OrderListInflater INSTANCE = new OrderListInflater();

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            ViewGroup viewGroup = (ViewGroup) obj2;
            boolean booleanValue = ((Boolean) obj3).booleanValue();
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return ItemOrderListBinding.inflate(layoutInflater, viewGroup, booleanValue);
        }

        public OrderListInflater() {
            super(3, ItemOrderListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemOrderListBinding;", 0);
        }
    }

    public OrderListAdapter(Context context, ArrayList<OrderListResp> arrayList) {
        // The null checks run after the base constructor because Java requires super to come
        // first.
        super(context, arrayList, OrderListInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
    }

    @Override
    public void bindData(BindingViewHolder bindingViewHolder, Object obj, int i) {
        OrderListResp orderListResp = (OrderListResp) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(orderListResp, "data");
        ((ItemOrderListBinding) bindingViewHolder.binding).tvOrderCustomer.setText(orderListResp.getCustomerName());
        ((ItemOrderListBinding) bindingViewHolder.binding).tvOrderNum.setText(new StringBuilder("订单号:").append(orderListResp.getOrderNo()).toString());
        ((ItemOrderListBinding) bindingViewHolder.binding).tvPlateNumber.setText(new StringBuilder("车牌号:").append(CommonUtilsKt.emptyIfNull(orderListResp.getCarPlateNumber())).toString());
        // The end date prefers actualEndDate and falls back to orderEndDate when it is null or
        // empty; for example, an actualEndDate of "" with an orderEndDate set shows the order end
        // date.
        String str = TextUtils.isEmpty(orderListResp.getActualEndDate()) ? orderListResp.getOrderEndDate() : orderListResp.getActualEndDate();
        // For the four listed codes the period starts at orderStartDate under the first label; any
        // other code, including null, takes actualStartDate under the second label. Both branches
        // share the same end date.
        if (Intrinsics.areEqual("TO_EFFECTIVE", orderListResp.getOrderStatus()) || Intrinsics.areEqual("CANCEL", orderListResp.getOrderStatus()) || Intrinsics.areEqual("TO_DELIVERY", orderListResp.getOrderStatus()) || Intrinsics.areEqual("TO_SUBMIT", orderListResp.getOrderStatus())) {
            ((ItemOrderListBinding) bindingViewHolder.binding).tvOrderTime.setText(new StringBuilder("约定订单有效期:").append(CommonUtilsKt.shortenToTen(orderListResp.getOrderStartDate())).append(" 至 ").append(CommonUtilsKt.shortenToTen(str)).toString());
        } else {
            ((ItemOrderListBinding) bindingViewHolder.binding).tvOrderTime.setText(new StringBuilder("订单有效期:").append(CommonUtilsKt.shortenToTen(orderListResp.getActualStartDate())).append(" 至 ").append(CommonUtilsKt.shortenToTen(str)).toString());
        }
        ((ItemOrderListBinding) bindingViewHolder.binding).tvTagRantType.setText(orderListResp.getOrderTypeName());
        ((ItemOrderListBinding) bindingViewHolder.binding).tvTagPay.setText(new StringBuilder("缴款日").append(orderListResp.getPaymentDay()).append('日').toString());
        ((ItemOrderListBinding) bindingViewHolder.binding).tvOrderStatus.setText(orderListResp.getOrderStatusName());
        String orderStatus = orderListResp.getOrderStatus();
        // Throws when the order has no status code, so every row reaching this point needs a
        // non-null code, even though the comparisons above accept null.
        Intrinsics.checkNotNullParameter(orderStatus, "type");
        // look up the status by its code, falling back to NULL
        RentalStatus[] statuses = RentalStatus.values();
        int index = 0;
        RentalStatus status;
        while (true) {
            // The scan checks indices 0 to 11 in declaration order and stops at the first code
            // match; with no match, the colour comes from RentalStatus.NULL.
            if (index >= 12) {
                status = RentalStatus.NULL;
                break;
            }
            status = statuses[index];
            if (Intrinsics.areEqual(orderStatus, status.code)) {
                break;
            }
            index++;
        }
        ((ItemOrderListBinding) bindingViewHolder.binding).tvOrderStatus.setTextColor(ContextCompat.getColor(getMContext(), status.colorRes));
        // A fresh listener replaces any listener set on the recycled row, so a tap always opens
        // the order bound last.
        bindingViewHolder.itemView.setOnClickListener(new OrderDetailClickListener(this, orderListResp));
    }
}
