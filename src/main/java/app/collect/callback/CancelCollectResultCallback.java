/*
 * Handles the server reply to a cancel-collection request for one collect code. On success it
 * tells the user, broadcasts a refresh and reloads the detail screen. On failure it only shows the
 * server's message.
 */
package app.collect.callback;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class CancelCollectResultCallback implements Consumer {
  public final CollectDetailActivity activity;
  public final String collectCode;

  public CancelCollectResultCallback(CollectDetailActivity activity, String collectCode) {
    this.activity = activity;
    this.collectCode = collectCode;
  }

  @Override
  public final void accept(Object obj) {
    final CollectDetailActivity activity = this.activity;
    final String collectCode = this.collectCode;
    BaseResp resp = (BaseResp) obj;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(collectCode, "$collectCode");
    if (resp.isSuccess()) {
      activity.showToast("取消收车成功");
      // Any EventBus subscriber to "collectSuccessEvent" receives the "refresh" payload. The
      // detail screen itself is refreshed by the reload on the next line.
      EventBus.getDefault().post(new EventBean<>("collectSuccessEvent", "refresh"));
      activity.loadCollectDetail(collectCode);
    } else {
      activity.showToast(resp.getMsg());
    }
  }
}
