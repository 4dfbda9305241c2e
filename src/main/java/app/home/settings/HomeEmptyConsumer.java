package app.home.settings;

import e.a.a.e.Consumer;

/**
 * Ignores errors from the home screen update check.
 */
public final class HomeEmptyConsumer implements Consumer {
   public static final HomeEmptyConsumer INSTANCE = new HomeEmptyConsumer();

   @Override
   public final void a(Object value) {
      // errors of the update check are ignored
   }
}
