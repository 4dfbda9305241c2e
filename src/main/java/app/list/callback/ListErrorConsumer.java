/*
 * RxJava error callback for an order list fragment: on a failed load it casts the emitted item to
 * Throwable and passes the fragment's list view, false and that error to
 * ViewUtils.stopRefreshWithError.
 */
package app.list.callback;

import com.belbeza.huiguanche.component.BaseListFragment;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class ListErrorConsumer implements Consumer {

    public final OrderListFragment fragment;

    public ListErrorConsumer(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseListFragment fragment = this.fragment;
        Throwable error = (Throwable) obj;
        ViewUtils.stopRefreshWithError(fragment.getBinding().list, false, error);
    }
}
