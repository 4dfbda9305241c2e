/*
 * Handles the create request's response. When the result field equals "success", it toasts a
 * success message, posts a refresh event on the default EventBus and closes the screen. Any other
 * result toasts the server's message and keeps the form open so the user can retry.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinCreateActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class ObvolinCreateResultConsumer implements Consumer {
    public final ObvolinCreateActivity activity;

    public ObvolinCreateResultConsumer(ObvolinCreateActivity obvolinCreateActivity) {
        this.activity = obvolinCreateActivity;
    }

    @Override
    public final void accept(Object obj) {
        BaseResp resp = (BaseResp) obj;
        if (Intrinsics.areEqual(resp.getResult(), "success")) {
            this.activity.showToast("新增成功");
            // The event is posted before finish, so any subscriber registered for this tag can
            // refresh.
            EventBus.getDefault().post(new EventBean<>("obvolinCreateSuccessEvent", "refresh"));
            this.activity.finish();
        } else {
            this.activity.showToast(resp.getMsg());
        }
    }
}
