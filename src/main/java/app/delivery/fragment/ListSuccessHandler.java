/*
 * RxJava success consumer for one page of the delivery list: it stops the refresh state, appends a
 * successful page to the adapter, and otherwise toasts the server message.
 */
package app.delivery.fragment;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.component.BaseListFragment;

import app.util3.ViewUtils;
import app.util.CommonUtilsKt;

@SuppressWarnings("All")
public final class ListSuccessHandler implements io.reactivex.rxjava3.functions.Consumer {
	public final DeliveryListFragment fragment;

	@Override
	public final void accept(Object o) {
		BaseListFragment fragment = this.fragment;
		BaseListResp resp = (BaseListResp) o;
		fragment.getBinding().list.setRefreshing(false);
		if (resp.isSuccess()) {
			fragment.getMAdapter().addAll(resp.getData());
			// A count below the page size means the last page has arrived; for example, a page
			// size of 10 with 7 items ends load-more.
			if (ViewUtils.finishLoadAndCount(fragment.getBinding().list, resp) < fragment.getPageSize()) {
				fragment.getBinding().list.loadMoreEnd();
			}
		} else {
			CommonUtilsKt.showGlobalToast(resp.getMsg());
		}
	}

	public ListSuccessHandler(DeliveryListFragment fragment) {
		this.fragment = fragment;
	}
}
