/*
 * Shared error handler that shows a throwable's message in a global toast. It holds no screen
 * reference, so one static instance can serve every subscription.
 */
package app.home.settings;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class PasswordChangeErrorConsumer implements Consumer {
   public static final PasswordChangeErrorConsumer INSTANCE = new PasswordChangeErrorConsumer();

   @Override
   public final void accept(Object value) {
      Throwable throwable = (Throwable) value;
      CommonUtilsKt.showGlobalToast(throwable.getMessage());
   }
}
