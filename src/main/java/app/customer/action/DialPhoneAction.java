/*
 * A zero-argument Kotlin lambda used as a click action: when invoked, it passes the customer's
 * main phone number and the detail activity to AppHelper.dialPhone and returns Unit.
 */
package app.customer.action;

import com.belbeza.huiguanche.bean.response.CustomerDetailResp;
import com.belbeza.huiguanche.module.customer.activity.CustomerDetailActivity;

import app.util2.AppHelper;

public final class DialPhoneAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CustomerDetailResp detail;
    public final CustomerDetailActivity activity;

    @Override
    public Object invoke() {
        AppHelper.dialPhone(detail.getPhoneNumber(), activity);
        return kotlin.Unit.INSTANCE;
    }

    public DialPhoneAction(CustomerDetailResp customerDetailResp, CustomerDetailActivity customerDetailActivity) {
        // The arity passed to Lambda is zero, which matches Function0's invoke().
        super(0);
        this.detail = customerDetailResp;
        this.activity = customerDetailActivity;
    }
}
