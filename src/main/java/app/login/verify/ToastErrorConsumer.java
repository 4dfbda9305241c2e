/*
 * A stateless error handler with a single shared instance. It shows a throwable's message in a
 * global toast, the same as ErrorToastConsumer.
 */
package app.login.verify;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class ToastErrorConsumer implements Consumer {
   public static final ToastErrorConsumer INSTANCE = new ToastErrorConsumer();

   @Override
   public final void accept(Object value) {
      Throwable throwable = (Throwable) value;
      CommonUtilsKt.showGlobalToast(throwable.getMessage());
   }
}
