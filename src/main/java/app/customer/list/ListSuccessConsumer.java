/*
 * Success callback for the list fragment's page request. It stops the refresh indicator, adds the
 * returned data to the adapter on success and ends load-more when the page came back short.
 */
package app.customer.list;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.component.BaseListFragment;

import app.util3.ViewUtils;

public final class ListSuccessConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ControlListFragment outer;

    @Override
    public final void accept(Object obj) {
        BaseListFragment baseListFragment = this.outer;
        BaseListResp baseListResp = (BaseListResp) obj;
        // This runs before the success check, so the spinner stops even when the response reports
        // failure.
        baseListFragment.getBinding().list.setRefreshing(false);
        // On failure nothing more happens: no items are added and load-more is not ended.
        if (baseListResp.isSuccess()) {
            baseListFragment.getMAdapter().addAll(baseListResp.getData());
            // fewer items than a full page means there is nothing more to load
            if (ViewUtils.finishLoadAndCount(baseListFragment.getBinding().list, baseListResp) < baseListFragment.getPageSize()) {
                // For example, with a page size of 20, a count of 7 ends loading, while a count of
                // exactly 20 leaves load-more enabled for another request.
                baseListFragment.getBinding().list.loadMoreEnd();
            }
        }
    }

    public ListSuccessConsumer(ControlListFragment controlListFragment) {
        this.outer = controlListFragment;
    }
}
