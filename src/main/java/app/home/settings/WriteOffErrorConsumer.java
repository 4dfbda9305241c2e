/*
 * Error handler for the write-off screen. It shows the throwable's message through the
 * WriteOffActivity's own showToast, not a global toast.
 */
package app.home.settings;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.module.home.activity.WriteOffActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class WriteOffErrorConsumer implements Consumer {
   public final WriteOffActivity activity;

   @Override
   public final void accept(Object value) {
      BaseVBActivity activity = this.activity;
      Throwable throwable = (Throwable) value;
      activity.showToast(throwable.getMessage());
   }

   public WriteOffErrorConsumer(WriteOffActivity writeOffActivity) {
      this.activity = writeOffActivity;
   }
}
