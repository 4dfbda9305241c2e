/*
 * Handles the bill-adjust response: when the result is the string success it posts a bill detail
 * refresh event over EventBus and closes the screen.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.bill.activity.BillAdjustActivity;

import io.reactivex.rxjava3.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public final class BillAdjustSuccessHandler implements Consumer {
    public final BillAdjustActivity activity;

    public BillAdjustSuccessHandler(BillAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The Consumer is raw, so this cast throws ClassCastException if the stream emits anything
        // other than a BaseResp.
        BaseResp it = (BaseResp) obj;
        if ("success".equals(it.getResult())) {
            EventBus.getDefault().post(new EventBean<>("billDetailRefreshEvent", "refresh"));
            activity.finish();
        }
        // Runs on every response, so the server message is toasted after finishing as well as on
        // failure.
        activity.showToast(it.getMsg());
    }
}
