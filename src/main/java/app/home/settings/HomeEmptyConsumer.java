package app.home.settings;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Ignores errors from the home screen update check.
 */
public final class HomeEmptyConsumer implements Consumer {
   public static final HomeEmptyConsumer INSTANCE = new HomeEmptyConsumer();

   @Override
   public final void accept(Object value) {
      // errors of the update check are ignored
   }
}
