/*
 * Handles the server reply to cancelling a vehicle collection on the order detail screen;
 * CollectCancelDialogListener subscribes it as the success callback of that request.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/** 取消收车结果 */
public final class CancelCollectResultConsumer implements Consumer {
  public final OrderDetailActivity activity;

  public CancelCollectResultConsumer(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object o) {
    BaseResp resp = (BaseResp) o;
    // On success, both the order list and the current detail are refreshed. On failure, only the
    // server message is shown and nothing is reloaded.
    if (resp.isSuccess()) {
      activity.showToast("取消收车成功");
      EventBus.getDefault().post(new EventBean<>("orderListRefreshEvent", "refresh"));
      activity.loadOrderDetail();
    } else {
      activity.showToast(resp.getMsg());
    }
  }
}
