package app.collect.callback;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import e.a.a.e.Consumer;
import f.q.c.Intrinsics;

/**
 * Shows the throwable's message as a toast when loading the collect detail fails.
 */
public final class CollectDetailErrorCallback implements Consumer {
  public final CollectDetailActivity activity;

  public CollectDetailErrorCallback(CollectDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Object obj) {
    final BaseVBActivity activity = this.activity;
    Throwable th = (Throwable) obj;
    int companion = CollectDetailActivity.Companion;
    Intrinsics.f(activity, "this$0");
    // Shows whatever getMessage returns, which may be null for some exceptions.
    activity.showToast(th.getMessage());
  }
}
