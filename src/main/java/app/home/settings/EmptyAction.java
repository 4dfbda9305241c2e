/*
 * A shared no-op Action, for use as a completion callback where completion needs no handling.
 */
package app.home.settings;

import io.reactivex.rxjava3.functions.Action;

public final class EmptyAction implements Action {
   public static final EmptyAction INSTANCE = new EmptyAction();

   @Override
   public final void run() {
      // nothing to do on completion
   }
}
