package app.customer.action;

import com.belbeza.huiguanche.module.customer.activity.CustomerSearchActivity;

import support.outline.ViewUtils;

/**
 * Hands a failed search request's error to the failure callback.
 */
public final class SearchFailConsumer implements e.a.a.e.b_2 {
    public final f.q.b.l_2 onFail;

    @Override
    public final void a(Object obj) {
        f.q.b.l_2 function1 = this.onFail;
        Throwable throwable = (Throwable) obj;
        int initialValue = CustomerSearchActivity.INITIAL_VALUE;
        ViewUtils.invokeWithError(function1, "$fail", throwable);
    }

    public SearchFailConsumer(f.q.b.l_2 function1) {
        this.onFail = function1;
    }
}
