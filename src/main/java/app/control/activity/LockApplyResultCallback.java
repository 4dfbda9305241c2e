/*
 * Handles the lock request's response. When result equals "success", it toasts success, posts a
 * controlListRefreshEvent with value "refresh" on the default EventBus so list subscribers can
 * reload, and finishes the lock screen. Any other result, including null, toasts the response
 * message and keeps the screen open.
 */
package app.control.activity;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.control.activity.ControlLockActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class LockApplyResultCallback implements Consumer {
    public final ControlLockActivity activity;

    @Override
    public final void accept(Object response) {
        BaseResp resp = (BaseResp)response;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Intrinsics.areEqual(resp.getResult(), "success")) {
            activity.showToast("锁车申请成功");
            EventBus.getDefault().post(new EventBean("controlListRefreshEvent", "refresh"));
            activity.finish();
        } else {
            activity.showToast(resp.getMsg());
        }
    }

    public LockApplyResultCallback(ControlLockActivity activity) {
        this.activity = activity;
    }
}
