/*
 * Renders an order's receivable entries as editable rows. Each row shows the receivables type and
 * pay type, turned into labels through PaymentType and PaymentPeriod lookups, plus amounts, memo,
 * accounting period and first collection date. It also carries delete and edit buttons. Delete
 * routes back into this adapter through DeleteClickListener with the row position, and edit gets
 * the row's bean. A showDelivery flag fixed at construction shows or hides the delivery block on
 * every row alike.
 */
package app.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.bean.OrderReceivableBean;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemOrderReceivableListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import app.enums.PaymentPeriod;
import app.enums.PaymentType;
import app.util.CommonUtilsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReceivableListAdapter extends BaseAdapter {
    /**
     * The same list reference that is passed to the base adapter, kept here as well.
     */
    public final ArrayList<OrderReceivableBean> receivables;
    public final boolean showDelivery;

    public static final class ReceivableListInflater extends FunctionReferenceImpl implements Function3 {
        public static final ReceivableListInflater INSTANCE = new ReceivableListInflater();

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            ViewGroup viewGroup = (ViewGroup) obj2;
            boolean booleanValue = ((Boolean) obj3).booleanValue();
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return ItemOrderReceivableListBinding.inflate(layoutInflater, viewGroup, booleanValue);
        }

        public ReceivableListInflater() {
            super(3, ItemOrderReceivableListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemOrderReceivableListBinding;", 0);
        }
    }

    /**
     * Callers that omit showDelivery pass a mask with bit 4 set; for example, a mask of 4 yields
     * false whatever boolean is passed, and the other bits have no effect.
     */
    public ReceivableListAdapter(Context context, ArrayList<OrderReceivableBean> arrayList, boolean showDelivery2, int i) {
        super(context, arrayList, ReceivableListInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
        // bit 4 set means showDelivery was left out and defaults to false
        showDelivery2 = (i & 4) != 0 ? false : showDelivery2;
        this.receivables = arrayList;
        this.showDelivery = showDelivery2;
    }

    public ReceivableListAdapter(Context context, ArrayList<OrderReceivableBean> arrayList, boolean showDelivery2) {
        super(context, arrayList, ReceivableListInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
        this.receivables = arrayList;
        this.showDelivery = showDelivery2;
    }

    @Override
    public void bindData(BindingViewHolder bindingViewHolder, Object obj, int i) {
        // The cast throws if the base adapter hands over an item of another type.
        OrderReceivableBean orderReceivableBean = (OrderReceivableBean) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(orderReceivableBean, "data");
        String receivablesType = orderReceivableBean.getReceivablesType();
        // Throws when the bean has no receivables type, and the pay type below is checked the same
        // way, so both must be present before a row can bind.
        Intrinsics.checkNotNull(receivablesType);
        Intrinsics.checkNotNullParameter(receivablesType, "type");
        // look up the receivables type by its code, falling back to NULL
        PaymentType[] paymentTypes = PaymentType.values();
        int typeIndex = 0;
        PaymentType paymentType;
        while (true) {
            // Indices 0 to 8 are checked in declaration order; the first code match supplies the
            // label, otherwise it comes from PaymentType.NULL.
            if (typeIndex >= 9) {
                paymentType = PaymentType.NULL;
                break;
            }
            paymentType = paymentTypes[typeIndex];
            if (Intrinsics.areEqual(receivablesType, paymentType.code)) {
                break;
            }
            typeIndex++;
        }
        ((ItemOrderReceivableListBinding) bindingViewHolder.binding).tvReceivablesType.setText(new StringBuilder("收款类型:").append(paymentType.label).toString());
        String payType = orderReceivableBean.getPayType();
        Intrinsics.checkNotNull(payType);
        Intrinsics.checkNotNullParameter(payType, "type");
        // look up the pay type by its code, falling back to NULL
        PaymentPeriod[] paymentPeriods = PaymentPeriod.values();
        int periodIndex = 0;
        PaymentPeriod paymentPeriod;
        while (true) {
            // The same scan for the pay type runs over indices 0 to 7 and falls back to
            // PaymentPeriod.NULL.
            if (periodIndex >= 8) {
                paymentPeriod = PaymentPeriod.NULL;
                break;
            }
            paymentPeriod = paymentPeriods[periodIndex];
            if (Intrinsics.areEqual(payType, paymentPeriod.code)) {
                break;
            }
            periodIndex++;
        }
        ((ItemOrderReceivableListBinding) bindingViewHolder.binding).cdtvPayType.setContentText(paymentPeriod.label);
        ((ItemOrderReceivableListBinding) bindingViewHolder.binding).cdtvAmount.setContentText(String.valueOf(CommonUtilsKt.formatPrice(orderReceivableBean.getAmount())));
        ((ItemOrderReceivableListBinding) bindingViewHolder.binding).cdtvMemo.setContentText(String.valueOf(orderReceivableBean.getMemo()));
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the first collection date row is
        // hidden when the date is null or empty, yet its text is still set below. Note that
        // String.valueOf above shows a null memo as the text null.
        if (!TextUtils.isEmpty(orderReceivableBean.getFirstCollectionDate())) {
            ((ItemOrderReceivableListBinding) bindingViewHolder.binding).cdtvFirstCollectionDate.setVisibility(0);
        } else {
            ((ItemOrderReceivableListBinding) bindingViewHolder.binding).cdtvFirstCollectionDate.setVisibility(8);
        }
        ((ItemOrderReceivableListBinding) bindingViewHolder.binding).cdtvAccountingPeriod.setContentText(orderReceivableBean.getAccountingPeriod());
        ((ItemOrderReceivableListBinding) bindingViewHolder.binding).cdtvAdvanceAmount.setContentText(CommonUtilsKt.formatPrice(orderReceivableBean.getAdvanceAmount()));
        ((ItemOrderReceivableListBinding) bindingViewHolder.binding).cdtvFirstCollectionDate.setContentText(CommonUtilsKt.shortenToTen(orderReceivableBean.getFirstCollectionDate()));
        // The delivery block uses the same visibility values and depends only on the constructor
        // flag. Both button listeners are replaced on each bind, and the delete listener keeps the
        // position i given to this call.
        if (this.showDelivery) {
            ((ItemOrderReceivableListBinding) bindingViewHolder.binding).rlDelivery.setVisibility(0);
        } else {
            ((ItemOrderReceivableListBinding) bindingViewHolder.binding).rlDelivery.setVisibility(8);
        }
        ((ItemOrderReceivableListBinding) bindingViewHolder.binding).btnDelete.setOnClickListener(new DeleteClickListener(this, i));
        ((ItemOrderReceivableListBinding) bindingViewHolder.binding).btnEdit.setOnClickListener(new ReceivableEditClickListener(this, orderReceivableBean));
    }
}
