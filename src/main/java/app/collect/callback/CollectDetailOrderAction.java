/*
 * Wraps a zero-argument action that opens the order detail screen for the order number carried by
 * a collect detail response.
 */
package app.collect.callback;

import com.belbeza.huiguanche.bean.response.CollectDetailResp;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectDetailOrderAction extends Lambda implements Function0 {
    public final CollectDetailActivity activity;
    public final CollectDetailResp resp;

    public CollectDetailOrderAction(CollectDetailActivity activity, CollectDetailResp resp) {
        // The 0 passed to Lambda is the arity, as Function0 requires.
        super(0);
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public Object invoke() {
        OrderDetailActivity.start(this.activity, this.resp.getOrderNo());
        // Unit.INSTANCE is returned because a Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
