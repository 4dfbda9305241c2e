/*
 * RxJava error consumer for the delivery list fragment; it ends a failed load by handing the
 * fragment's list, false and the throwable to ViewUtils.stopRefreshWithError.
 */
package app.delivery.fragment;

import com.belbeza.huiguanche.component.BaseListFragment;

import app.util3.ViewUtils;

@SuppressWarnings("All")
public final class ListErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
	public final DeliveryListFragment fragment;

	@Override
	public final void accept(Object o) {
		BaseListFragment fragment = this.fragment;
		Throwable throwable = (Throwable) o;
		ViewUtils.stopRefreshWithError(fragment.getBinding().list, false, throwable);
	}

	public ListErrorHandler(DeliveryListFragment fragment) {
		this.fragment = fragment;
	}
}
