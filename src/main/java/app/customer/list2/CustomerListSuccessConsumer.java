/*
 * Handles a successful page load for CustomerListFragment: it stops the refresh indicator, appends
 * the page's items to the fragment's adapter, and ends paging when the page comes back short.
 */
package app.customer.list2;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.component.BaseListFragment;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class CustomerListSuccessConsumer implements Consumer {
    public final CustomerListFragment fragment;

    public CustomerListSuccessConsumer(CustomerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseListFragment listFragment = fragment;
        BaseListResp resp = (BaseListResp) obj;
        // Refresh stops before the success check, so the spinner clears even when the response
        // reports failure; a failed response adds no items.
        listFragment.getBinding().list.setRefreshing(false);
        if (resp.isSuccess()) {
            listFragment.getMAdapter().addAll(resp.getData());
            // fewer items than a full page means there is nothing more to load
            if (ViewUtils.finishLoadAndCount(listFragment.getBinding().list, resp) < listFragment.getPageSize()) {
                listFragment.getBinding().list.loadMoreEnd();
            }
        }
    }
}
