/*
 * Success handler for loading an order's change records into the detail list screen. Data from a
 * successful reply is appended to the list adapter, and a failed reply shows its message as a
 * toast. In both cases, the screen's checkInfo is then told how many records arrived.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.component.BaseDetailListActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailChangeListActivity;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

/** 换车记录结果 */
public final class OrderChangeListConsumer implements Consumer {
  public final OrderDetailChangeListActivity activity;

  public OrderChangeListConsumer(OrderDetailChangeListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object o) {
    BaseDetailListActivity listActivity = activity;
    BaseListResp resp = (BaseListResp) o;
    if (resp.isSuccess()) {
      listActivity.getMAdapter().addAll(resp.getData());
    } else {
      CommonUtilsKt.showGlobalToast(resp.getMsg());
    }
    // A null data list counts as zero, so checkInfo still runs after a failed reply.
    listActivity.checkInfo(resp.getData() == null ? 0 : resp.getData().size());
  }
}
