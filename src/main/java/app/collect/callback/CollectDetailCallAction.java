/*
 * Wraps a zero-argument action that dials the customer phone number from a collect detail
 * response, using the held activity for the call.
 */
package app.collect.callback;

import com.belbeza.huiguanche.bean.response.CollectDetailResp;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import app.util2.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectDetailCallAction extends Lambda implements Function0 {
    public final CollectDetailResp resp;
    public final CollectDetailActivity activity;

    public CollectDetailCallAction(CollectDetailResp resp, CollectDetailActivity activity) {
        // The 0 passed to Lambda is the arity, which matches Function0.
        super(0);
        this.resp = resp;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AppHelper.dialPhone(this.resp.getCustomerPhoneNumber(), this.activity);
        // Unit.INSTANCE is returned because a Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
