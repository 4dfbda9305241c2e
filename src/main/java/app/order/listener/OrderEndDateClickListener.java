/*
 * Click handler on the first order-creation screen that opens the activity's end-date picker
 * popup.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.component.CommonDatePopupWindow;
import com.belbeza.huiguanche.databinding.ActivityOrderCreateFirstBinding;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

/** 显示订单结束日期选择弹窗 */
public final class OrderEndDateClickListener implements View.OnClickListener {
  public final OrderCreateFirstActivity activity;

  public OrderEndDateClickListener(OrderCreateFirstActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The popup is read from the activity field at click time, so it must already exist; it drops
    // down beneath the layout's rlBottom view.
    CommonDatePopupWindow orderEndDatePopupWindow = activity.orderEndDatePopupWindow;
    orderEndDatePopupWindow.showAsDropDown(((ActivityOrderCreateFirstBinding) activity.getBinding()).rlBottom);
  }
}
