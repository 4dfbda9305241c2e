package app.customer.action;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.module.customer.activity.CustomerSearchActivity;

import support.outline.ViewUtils;

/**
 * Hands a search response to the success callback, whether or not it reports success.
 */
public final class SearchSuccessConsumer implements e.a.a.e.b_2 {
    public final f.q.b.l_2 onSuccess;

    @Override
    public final void a(Object obj) {
        f.q.b.l_2 function1 = this.onSuccess;
        BaseListResp baseListResp = (BaseListResp) obj;
        int initialValue = CustomerSearchActivity.INITIAL_VALUE;
        ViewUtils.invokeWithResponse(function1, "$success", baseListResp);
    }

    public SearchSuccessConsumer(f.q.b.l_2 function1) {
        this.onSuccess = function1;
    }
}
