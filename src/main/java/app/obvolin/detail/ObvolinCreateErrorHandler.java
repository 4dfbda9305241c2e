/*
 * RxJava error consumer for ObvolinCreateActivity that shows the throwable's message as a toast
 * through the activity.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinCreateActivity;

@SuppressWarnings("All")
public final class ObvolinCreateErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
	public final ObvolinCreateActivity activity;

	@Override
	public final void accept(Object o) {
		BaseVBActivity activity = this.activity;
		Throwable it = (Throwable) o;
		// getMessage() may return null, and that value is passed unchanged to showToast.
		activity.showToast(it.getMessage());

	}

	public ObvolinCreateErrorHandler(ObvolinCreateActivity activity) {
		this.activity = activity;
	}
}
