/*
 * Ends the bill list's refresh with an error when a load fails. It passes the RxJava error and the
 * list view of the fragment given at construction to ViewUtils.stopRefreshWithError.
 */
package app.bill;

import com.belbeza.huiguanche.component.BaseListFragment;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ListLoadErrorHandler implements Consumer {
    public final BillListFragment fragment;

    @Override
    public final void accept(Object obj) {
        BaseListFragment fragment = this.fragment;
        // The cast assumes the stream emitted a Throwable; any other object raises
        // ClassCastException.
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewUtils.stopRefreshWithError(fragment.getBinding().list, false, throwable);
    }

    public ListLoadErrorHandler(BillListFragment fragment) {
        this.fragment = fragment;
    }
}
