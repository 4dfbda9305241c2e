/*
 * Handles the server reply to settling an order from the detail screen, following the same flow as
 * the cancel-collect result handler.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/** 结算结果 */
public final class OrderSettleResultConsumer implements Consumer {
  public final OrderDetailActivity activity;

  public OrderSettleResultConsumer(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object o) {
    BaseResp resp = (BaseResp) o;
    // Success posts orderListRefreshEvent so that order lists refresh, and then reloads this
    // detail; failure only shows the server message.
    if (resp.isSuccess()) {
      activity.showToast("结算成功");
      EventBus.getDefault().post(new EventBean<>("orderListRefreshEvent", "refresh"));
      activity.loadOrderDetail();
    } else {
      activity.showToast(resp.getMsg());
    }
  }
}
