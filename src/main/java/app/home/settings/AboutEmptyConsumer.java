package app.home.settings;

import e.a.a.e.Consumer;

/**
 * Ignores errors from the about screen update check.
 */
public final class AboutEmptyConsumer implements Consumer {
   public static final AboutEmptyConsumer INSTANCE = new AboutEmptyConsumer();

   @Override
   public final void a(Object value) {
      // errors of the update check are ignored
   }
}
