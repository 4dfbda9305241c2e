/*
 * A shared, stateless error consumer that discards whatever Throwable it receives. The detail
 * screen uses it so a failed collector lookup stays silent.
 */
package app.collect.callback;

import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class IgnoreErrorCallback implements Consumer {
  public static final IgnoreErrorCallback instance = new IgnoreErrorCallback();

  @Override
  public final void accept(Object obj) {
    Throwable th = (Throwable) obj;
  }
}
