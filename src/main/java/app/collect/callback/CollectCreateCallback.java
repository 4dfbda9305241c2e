/*
 * Consumes the reply to a create-collection-plan request. Success shows a toast, posts
 * "orderDetailRefreshEvent" with "refresh" over EventBus and closes the screen. Failure shows the
 * server message.
 */
package app.collect.callback;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.collect.activity.CollectCreateActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class CollectCreateCallback implements Consumer {
  public final CollectCreateActivity activity;

  public CollectCreateCallback(CollectCreateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object obj) {
    final CollectCreateActivity activity = this.activity;
    BaseResp resp = (BaseResp) obj;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    if (resp.isSuccess()) {
      activity.showToast("新建收车计划成功");
      EventBus.getDefault().post(new EventBean<>("orderDetailRefreshEvent", "refresh"));
      activity.finish();
    } else {
      // The activity stays open on failure, so the user remains on the create screen instead of
      // losing it.
      activity.showToast(resp.getMsg());
    }
  }
}
