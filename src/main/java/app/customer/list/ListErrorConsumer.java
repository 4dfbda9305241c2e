/*
 * Error callback for the list fragment's page request: it passes the fragment's list view, false
 * and the throwable to ViewUtils.stopRefreshWithError.
 */
package app.customer.list;

import com.belbeza.huiguanche.component.BaseListFragment;

import app.util3.ViewUtils;

public final class ListErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ControlListFragment outer;

    @Override
    public final void accept(Object obj) {
        BaseListFragment baseListFragment = this.outer;
        Throwable throwable = (Throwable) obj;
        ViewUtils.stopRefreshWithError(baseListFragment.getBinding().list, false, throwable);
    }

    public ListErrorConsumer(ControlListFragment controlListFragment) {
        this.outer = controlListFragment;
    }
}
