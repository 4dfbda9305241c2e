/*
 * Shows a throwable's message as a toast on the write-off screen, the same way
 * WriteOffErrorConsumer does. A value that is not a Throwable fails at the cast.
 */
package app.home.settings;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.module.home.activity.WriteOffActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class WriteOffToastConsumer implements Consumer {
   public final WriteOffActivity activity;

   @Override
   public final void accept(Object value) {
      BaseVBActivity activity = this.activity;
      Throwable throwable = (Throwable) value;
      String message = throwable.getMessage();
      activity.showToast(message);
   }

   public WriteOffToastConsumer(WriteOffActivity writeOffActivity) {
      this.activity = writeOffActivity;
   }
}
