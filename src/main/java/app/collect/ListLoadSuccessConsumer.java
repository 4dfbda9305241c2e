/*
 * Success branch of the collect list's load subscription, appending a loaded page to the
 * fragment's adapter.
 */
package app.collect;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.component.BaseListFragment;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ListLoadSuccessConsumer implements Consumer {
    public final CollectListFragment fragment;

    public ListLoadSuccessConsumer(CollectListFragment collectListFragment) {
        this.fragment = collectListFragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseListFragment fragment = this.fragment;
        BaseListResp resp = (BaseListResp) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The refresh indicator stops even when the response reports failure; a failed response
        // leaves the adapter unchanged.
        fragment.getBinding().list.setRefreshing(false);
        if (resp.isSuccess()) {
            fragment.getMAdapter().addAll(resp.getData());
            // A page shorter than the page size means there is nothing more to load
            if (app.util3.ViewUtils.finishLoadAndCount(fragment.getBinding().list, resp) < fragment.getPageSize()) {
                // With a page size of 20, a returned count of 7 ends paging; a count of 20 leaves
                // loading more enabled.
                fragment.getBinding().list.loadMoreEnd();
            }
        }
    }
}
