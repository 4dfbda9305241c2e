package app.customer.action;

import com.belbeza.huiguanche.module.customer.activity.CustomerSelectActivity;

import support.outline.ViewUtils;

/**
 * Hands a failed select-list request's error to the failure callback.
 */
public final class SelectFailConsumer implements e.a.a.e.b_2 {
    public final f.q.b.l_2 onFail;

    @Override
    public final void a(Object obj) {
        f.q.b.l_2 function1 = this.onFail;
        Throwable throwable = (Throwable) obj;
        int initialValue = CustomerSelectActivity.INITIAL_VALUE;
        ViewUtils.invokeWithError(function1, "$fail", throwable);
    }

    public SelectFailConsumer(f.q.b.l_2 function1) {
        this.onFail = function1;
    }
}
