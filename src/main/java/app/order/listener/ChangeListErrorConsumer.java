/*
 * Shared error handler for loading change records: it keeps no state and shows the failure's
 * message as a global toast.
 */
package app.order.listener;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

/** 换车记录加载错误 */
public final class ChangeListErrorConsumer implements Consumer {
  public static final ChangeListErrorConsumer INSTANCE = new ChangeListErrorConsumer();

  @Override
  public final void accept(Object o) {
    Throwable throwable = (Throwable) o;
    CommonUtilsKt.showGlobalToast(throwable.getMessage());
  }
}
