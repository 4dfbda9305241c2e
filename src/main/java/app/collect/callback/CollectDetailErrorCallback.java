/*
 * Handles the error path of the detail request. The failing Throwable's message is shown as a
 * toast on the detail activity, through the showToast it inherits from BaseVBActivity.
 */
package app.collect.callback;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CollectDetailErrorCallback implements Consumer {
  public final CollectDetailActivity activity;

  public CollectDetailErrorCallback(CollectDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object obj) {
    final BaseVBActivity activity = this.activity;
    Throwable th = (Throwable) obj;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.showToast(th.getMessage());
  }
}
