package app.home.settings;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Ignores errors from the about screen update check.
 */
public final class AboutEmptyConsumer implements Consumer {
   public static final AboutEmptyConsumer INSTANCE = new AboutEmptyConsumer();

   @Override
   public final void accept(Object value) {
      // errors of the update check are ignored
   }
}
