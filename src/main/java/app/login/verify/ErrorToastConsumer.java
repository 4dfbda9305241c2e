package app.login.verify;

import app.util.CommonUtilsKt;
import e.a.a.e.Consumer;

/**
 * Shows the message of a failed request as a toast.
 */
public final class ErrorToastConsumer implements Consumer {
   public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

   @Override
   public final void a(Object value) {
      Throwable throwable = (Throwable) value;
      CommonUtilsKt.toast(throwable.getMessage());
   }
}
