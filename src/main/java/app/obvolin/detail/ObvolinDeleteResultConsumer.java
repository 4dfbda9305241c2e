/*
 * Handles the delete response for the detail screen. A "success" result toasts a confirmation,
 * posts a detail-changed refresh event on the default EventBus and closes the screen. Any other
 * result toasts the server's message.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class ObvolinDeleteResultConsumer implements Consumer {
    public final ObvolinDetailActivity activity;

    public ObvolinDeleteResultConsumer(ObvolinDetailActivity obvolinDetailActivity) {
        this.activity = obvolinDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        BaseResp resp = (BaseResp) obj;
        if (Intrinsics.areEqual(resp.getResult(), "success")) {
            this.activity.showToast("删除设备成功");
            // Posting before finish gives listeners of this tag a chance to reload before the
            // screen closes.
            EventBus.getDefault().post(new EventBean<>("obvolinDetailChangeSuccessEvent", "refresh"));
            this.activity.finish();
        } else {
            this.activity.showToast(resp.getMsg());
        }
    }
}
