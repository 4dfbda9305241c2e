/*
 * Handles the revoke response for ControlDetailActivity. On result "success" it toasts, requests
 * the detail again for the same applyCode so the screen shows the new status, and posts
 * controlListRefreshEvent on EventBus so lists reload. Otherwise it toasts the server message.
 * Both toasts go through the global helper, not the activity.
 */
package app.control.activity;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.control.activity.ControlDetailActivity;

import app.util.CommonUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class RevokeSuccessCallback implements Consumer {
    public final ControlDetailActivity activity;
    public final String applyCode;

    @Override
    public final void accept(Object response) {
        BaseResp resp = (BaseResp)response;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(applyCode, "$applyCode");
        if (Intrinsics.areEqual("success", resp.getResult())) {
            CommonUtilsKt.showGlobalToast("撤回成功");
            activity.requestDetail(applyCode);
            EventBus.getDefault().post(new EventBean("controlListRefreshEvent", "refresh"));
        } else {
            CommonUtilsKt.showGlobalToast(resp.getMsg());
        }
    }

    public RevokeSuccessCallback(ControlDetailActivity activity, String applyCode) {
        this.activity = activity;
        this.applyCode = applyCode;
    }
}
