/*
 * Error branch of the collect list's load subscription: ends the list's refresh state through
 * ViewUtils, handing over the Throwable, for the fragment captured at construction.
 */
package app.collect;

import com.belbeza.huiguanche.component.BaseListFragment;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ListLoadErrorConsumer implements Consumer {
    public final CollectListFragment fragment;

    public ListLoadErrorConsumer(CollectListFragment collectListFragment) {
        this.fragment = collectListFragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseListFragment fragment = this.fragment;
        Throwable throwable = (Throwable) obj;
        // Throws when the captured fragment is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        app.util3.ViewUtils.stopRefreshWithError(fragment.getBinding().list, false, throwable);
    }
}
