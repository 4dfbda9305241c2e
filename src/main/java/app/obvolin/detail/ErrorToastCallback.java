/*
 * Error handler for the edit screen's requests: it shows the throwable's message as a toast.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinEditActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class ErrorToastCallback implements Consumer {

	public final ObvolinEditActivity activity;

	public ErrorToastCallback(ObvolinEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Object it) {
		BaseVBActivity activity = this.activity;
		Throwable throwable = (Throwable) it;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// No other recovery happens here; the error is not rethrown and the screen state is left
		// unchanged.
		activity.showToast(throwable.getMessage());
	}
}
