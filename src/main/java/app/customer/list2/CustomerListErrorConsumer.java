/*
 * Handles a failed customer list load by stopping the refresh indicator of the fragment's list and
 * passing the error, with false, to ViewUtils.stopRefreshWithError.
 */
package app.customer.list2;

import com.belbeza.huiguanche.component.BaseListFragment;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class CustomerListErrorConsumer implements Consumer {
    public final CustomerListFragment fragment;

    public CustomerListErrorConsumer(CustomerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseListFragment listFragment = fragment;
        Throwable throwable = (Throwable) obj;
        ViewUtils.stopRefreshWithError(listFragment.getBinding().list, false, throwable);
    }
}
