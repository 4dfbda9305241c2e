/*
 * Stateless shared error consumer that shows the throwable's message as a global toast, so it
 * needs no activity reference.
 */
package app.home.settings;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class WriteOffErrorConsumer2 implements Consumer {
    public static final WriteOffErrorConsumer2 INSTANCE = new WriteOffErrorConsumer2();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        CommonUtilsKt.showGlobalToast(th.getMessage());
    }
}
