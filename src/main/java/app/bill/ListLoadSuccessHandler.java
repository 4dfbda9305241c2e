/*
 * Handles a loaded page for the bill list. It stops the refresh spinner, appends the page's data
 * to the fragment's adapter, and closes paging when the page comes back short.
 */
package app.bill;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.component.BaseListFragment;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ListLoadSuccessHandler implements Consumer {
    public final BillListFragment fragment;

    @Override
    public final void accept(Object obj) {
        BaseListFragment fragment = this.fragment;
        BaseListResp resp = (BaseListResp) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The spinner stops before the success check, so a failed response also ends refreshing
        // but adds nothing and shows nothing.
        fragment.getBinding().list.setRefreshing(false);
        if (resp.isSuccess()) {
            fragment.getMAdapter().addAll(resp.getData());
            // a page shorter than the page size means there is nothing more to load
            if (ViewUtils.finishLoadAndCount(fragment.getBinding().list, resp) < fragment.getPageSize()) {
                // For example, a count of 12 against a page size of 20 ends loading; a count of 20
                // against 20 leaves loading open.
                fragment.getBinding().list.loadMoreEnd();
            }
        }
    }

    public ListLoadSuccessHandler(BillListFragment fragment) {
        this.fragment = fragment;
    }
}
