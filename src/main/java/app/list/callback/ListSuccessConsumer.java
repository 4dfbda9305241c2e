/*
 * RxJava success callback for an order list fragment's paged load: it stops the refresh indicator,
 * then either appends the page to the adapter or shows the response message as a toast.
 */
package app.list.callback;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.component.BaseListFragment;

import app.util3.ViewUtils;
import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class ListSuccessConsumer implements Consumer {
    public final OrderListFragment fragment;

    public ListSuccessConsumer(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseListFragment fragment = this.fragment;
        BaseListResp resp = (BaseListResp) obj;
        // Refreshing is turned off before the success check, so the indicator stops on both the
        // success and the failure branch.
        fragment.getBinding().list.setRefreshing(false);
        if (resp.isSuccess()) {
            fragment.getMAdapter().addAll(resp.getData());
            // fewer items than a full page means there is nothing more to load
            if (ViewUtils.finishLoadAndCount(fragment.getBinding().list, resp) < fragment.getPageSize()) {
                fragment.getBinding().list.loadMoreEnd();
            }
        } else {
            CommonUtilsKt.showGlobalToast(resp.getMsg());
        }
    }
}
