/*
 * Stateless RxJava error consumer, shared through one static instance, that shows any throwable's
 * message as a global toast.
 */
package app.obvolin.detail;

import app.util.CommonUtilsKt;

@SuppressWarnings("All")
public final class ToastErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
	public static final ToastErrorHandler instance;

	@Override
	public final void accept(Object o) {
		Throwable it = (Throwable) o;
		CommonUtilsKt.showGlobalToast(it.getMessage());

	}

	static {
		instance = new ToastErrorHandler();
	}
}
