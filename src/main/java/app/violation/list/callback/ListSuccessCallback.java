/*
 * RxJava success consumer for one page of ViolationListFragment's list. It always stops the
 * refresh indicator first. On success it appends the rows to the adapter and ends load-more when
 * the page came back short; on failure it only shows the server message as a toast.
 */
package app.violation.list.callback;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.component.BaseListFragment;

import app.util.CommonUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ListSuccessCallback implements Consumer {
    public final ViolationListFragment fragment;

    public ListSuccessCallback(ViolationListFragment v) {
        this.fragment = v;
    }

    @Override
    public final void accept(Object obj) {
        BaseListFragment baseListFragment = this.fragment;
        BaseListResp baselistresp = (BaseListResp) obj;
        Intrinsics.checkNotNullParameter(baseListFragment, "this$0");
        baseListFragment.getBinding().list.setRefreshing(false);
        if (baselistresp.isSuccess()) {
            baseListFragment.getMAdapter().addAll(baselistresp.getData());
            // With a page size of 20, a count of 12 ends load-more, while a count of 20 leaves it
            // open for the next page.
            int loadedItems = app.util3.ViewUtils.finishLoadAndCount(baseListFragment.getBinding().list, baselistresp);
            // fewer items than a full page: nothing more to load
            if (loadedItems < baseListFragment.getPageSize()) {
                baseListFragment.getBinding().list.loadMoreEnd();
            }
        } else {
            CommonUtilsKt.showGlobalToast(baselistresp.getMsg());
        }
    }
}
