/*
 * Stateless response consumer, shared through INSTANCE. On success it posts a bill list refresh
 * event on the default EventBus. On failure it shows the message as a global toast, because it
 * holds no activity to show it on.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import app.util.CommonUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * 请求成功则发出收款单列表刷新事件，失败则弹出 Toast。
 */
public final class BillListRefreshCallback implements Consumer {
    public static final BillListRefreshCallback INSTANCE = new BillListRefreshCallback();

    @Override
    public final void accept(Object obj) {
        BaseResp baseResp = (BaseResp) obj;
        if (baseResp.isSuccess()) {
            EventBus.getDefault().post(new EventBean("billListRefreshEvent", "refresh"));
        } else {
            CommonUtilsKt.showGlobalToast(baseResp.getMsg());
        }
    }
}
