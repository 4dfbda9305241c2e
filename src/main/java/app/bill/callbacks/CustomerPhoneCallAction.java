/*
 * No-argument Kotlin action that dials the customer's phone number from the bill detail, using the
 * activity as context, and returns Unit.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.response.BillDetailResp;
import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

import app.util2.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomerPhoneCallAction extends Lambda<Unit> implements Function0<Unit> {
    public final BillDetailResp billDetail;
    public final BillDetailActivity activity;

    public CustomerPhoneCallAction(BillDetailResp billDetail, BillDetailActivity activity) {
        super(0);
        this.billDetail = billDetail;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The number is read when the action is invoked, so it reflects the bill detail object at
        // that moment.
        AppHelper.dialPhone(billDetail.getCustomerPhoneNumber(), activity);
        return Unit.INSTANCE;
    }
}
