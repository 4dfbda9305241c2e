/*
 * Forwards a search's list response to the given success callback through
 * ViewUtils.invokeWithData, together with the label $success. The emitted object must be a
 * BaseListResp.
 */
package app.collect.callback;

import com.belbeza.huiguanche.bean.response.BaseListResp;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class CollectSearchSuccessHandler implements Consumer {
    public final Function1 success;

    public CollectSearchSuccessHandler(Function1 success) {
        this.success = success;
    }

    @Override
    public final void accept(Object obj) {
        Function1 success = this.success;
        BaseListResp resp = (BaseListResp) obj;
        ViewUtils.invokeWithData(success, "$success", resp);
    }
}
