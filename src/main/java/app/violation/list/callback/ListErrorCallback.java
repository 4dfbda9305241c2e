/*
 * RxJava error consumer holding a ViolationListFragment. It casts the error to Throwable and
 * passes it, with the fragment's list view and a false flag, to ViewUtils.stopRefreshWithError.
 */
package app.violation.list.callback;

import com.belbeza.huiguanche.component.BaseListFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ListErrorCallback implements Consumer {
    public final ViolationListFragment fragment;

    public ListErrorCallback(ViolationListFragment v) {
        this.fragment = v;
    }

    @Override
    public final void accept(Object obj) {
        BaseListFragment baseListFragment = this.fragment;
        // Any argument that is not a Throwable fails here with ClassCastException.
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(baseListFragment, "this$0");
        app.util3.ViewUtils.stopRefreshWithError(baseListFragment.getBinding().list, false, it);
    }
}
