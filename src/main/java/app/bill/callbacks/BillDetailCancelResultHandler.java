/*
 * Handles the void-bill response: on success it shows a fixed notice, posts a bill list refresh
 * event over EventBus and reloads this bill's detail; otherwise it toasts the server message.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public final class BillDetailCancelResultHandler implements Consumer<BaseResp> {
    public final BillDetailActivity activity;

    public BillDetailCancelResultHandler(BillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseResp it) {
        if (it.isSuccess()) {
            // Fixed confirmation text, shown only on success.
            activity.showToast("\u8ba2\u5355\u5df2\u4f5c\u5e9f");
            EventBus.getDefault().post(new EventBean<>("billListRefreshEvent", "refresh"));
            // Runs after the event is posted, only in the success branch.
            activity.loadBillDetail();
        } else {
            activity.showToast(it.getMsg());
        }
    }
}
