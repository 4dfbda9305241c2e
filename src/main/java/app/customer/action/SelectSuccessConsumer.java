package app.customer.action;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.module.customer.activity.CustomerSelectActivity;

import support.outline.ViewUtils;

/**
 * Hands a select-list response to the success callback, whether or not it reports success.
 */
public final class SelectSuccessConsumer implements e.a.a.e.b_2 {
    public final f.q.b.l_2 onSuccess;

    @Override
    public final void a(Object obj) {
        f.q.b.l_2 function1 = this.onSuccess;
        BaseListResp baseListResp = (BaseListResp) obj;
        int initialValue = CustomerSelectActivity.INITIAL_VALUE;
        ViewUtils.invokeWithResponse(function1, "$success", baseListResp);
    }

    public SelectSuccessConsumer(f.q.b.l_2 function1) {
        this.onSuccess = function1;
    }
}
