/*
 * Routes taps on the order detail grid to a follow-up screen by matching the tapped item's title
 * text. Four titles open a record list, passing the order number under the orderNo extra. The
 * operation-info title opens a shared info screen built from the order's creator and modifier
 * fields. The receivables title passes the order's receivable list itself, or shows a toast when
 * that list is empty. A null title, or a title that matches no case, does nothing.
 */
package app.order.listener;

import android.content.Intent;

import com.belbeza.huiguanche.bean.OrderReceivableBean;
import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.component.DetailGirdBean;
import com.belbeza.huiguanche.module.common.activity.CommonOperateInfoActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailBillListActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailChangeListActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailCollectListActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailDeliveryListActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailReceivableListActivity;

import app.ui.listener.OperateBean;
import app.util.CommonUtilsKt;

import java.util.ArrayList;

/**
 * 订单详情item点击事件
 * 操作:
 * 收款项
 * 应收账单
 * 换车记录
 * 交车记录
 * 收车记录
 * 操作信息
 */
public final class DetailGridItemClickListener implements BaseAdapter.OnItemClickListener {
    /**
     * The stored order detail supplies every extra; taps read this object as it was passed in, not
     * a reloaded one.
     */
    public final OrderDetailActivity activity;
    public final OrderDetailResp resp;

    public DetailGridItemClickListener(OrderDetailActivity activity, OrderDetailResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public void onItemClick(Object o, int i) {
        DetailGirdBean bean = (DetailGirdBean) o;
        String source = bean.getTitle();
        // Switching on a null String throws a NullPointerException, hence this guard.
        if (source != null) {
            switch (source) {
                case "看应收账单": {
                    Intent intent = new Intent();
                    intent.putExtra("orderNo", resp.getOrderNo());
                    intent.setClass(activity, OrderDetailBillListActivity.class);
                    activity.startActivity(intent);
                    break;
                }
                case "交车记录": {
                    Intent intent = new Intent();
                    intent.putExtra("orderNo", resp.getOrderNo());
                    intent.setClass(activity, OrderDetailDeliveryListActivity.class);
                    activity.startActivity(intent);
                    break;
                }
                case "换车记录": {
                    Intent intent = new Intent();
                    intent.putExtra("orderNo", resp.getOrderNo());
                    intent.setClass(activity, OrderDetailChangeListActivity.class);
                    activity.startActivity(intent);
                    break;
                }
                case "操作信息":
                    // The arguments go in this order: modifier name, modified time, created time,
                    // creator name.
                    CommonOperateInfoActivity.start(activity, new OperateBean(resp.getModifyOperatorName(), resp.getGmtModified(), resp.getGmtCreate(), resp.getCreateOperatorName()));
                    break;
                case "收车记录": {
                    Intent intent = new Intent();
                    intent.putExtra("orderNo", resp.getOrderNo());
                    intent.setClass(activity, OrderDetailCollectListActivity.class);
                    activity.startActivity(intent);
                    break;
                }
                case "看收款项": {
                    ArrayList<OrderReceivableBean> orderReceivables = resp.getOrderReceivables();
                    // getOrderReceivables must return a non-null list, because size() is called
                    // directly; an empty list ends here with a toast instead of opening the list
                    // screen.
                    if (orderReceivables.size() == 0) {
                        CommonUtilsKt.showGlobalToast("此订单没有收款项");
                        break;
                    }
                    Intent intent = new Intent();
                    // Unlike the other cases, this passes the receivables list itself under
                    // orderReceivableEditList rather than the order number.
                    intent.putExtra("orderReceivableEditList", orderReceivables);
                    intent.setClass(activity, OrderDetailReceivableListActivity.class);
                    activity.startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
