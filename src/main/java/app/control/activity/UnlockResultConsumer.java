/*
 * Handles the unlock-apply response: a "success" result shows a toast, posts a refresh event and
 * closes the screen, and any other result only toasts the server message.
 */
package app.control.activity;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.control.activity.ControlUnlockActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class UnlockResultConsumer implements Consumer {

    public final ControlUnlockActivity activity;

    @Override
    public final void accept(Object obj) {
        ControlUnlockActivity unlockActivity = activity;
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(unlockActivity, "this$0");
        // areEqual is null-safe, so a null result takes the failure branch.
        if (Intrinsics.areEqual(baseResp.getResult(), "success")) {
            unlockActivity.showToast("解锁申请成功");
            // Subscribers to EventBean on the default EventBus receive this event before the
            // activity is finished.
            EventBus.getDefault().post(new EventBean("controlListRefreshEvent", "refresh"));
            unlockActivity.finish();
        } else {
            unlockActivity.showToast(baseResp.getMsg());
        }

    }

    public UnlockResultConsumer(ControlUnlockActivity controlUnlockActivity) {
        this.activity = controlUnlockActivity;
    }
}
