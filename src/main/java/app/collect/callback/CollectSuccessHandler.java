/*
 * Closes the collect screen after a successful save and announces it on EventBus. On failure it
 * shows the server message as a toast instead.
 */
package app.collect.callback;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.collect.activity.CollectActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class CollectSuccessHandler implements Consumer {
    public final CollectActivity activity;

    @Override
    public final void accept(Object obj) {
        CollectActivity activity = this.activity;
        BaseResp resp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (resp.isSuccess()) {
            // The event is posted sticky, so an EventBus subscriber that registers after the post
            // still receives it. The post happens before finish, so the event already exists when
            // the screen closes.
            EventBus.getDefault().postSticky(new EventBean<>("collectSuccessEvent", "refresh"));
            activity.finish();
        } else {
            activity.showToast(resp.getMsg());
        }
    }

    public CollectSuccessHandler(CollectActivity activity) {
        this.activity = activity;
    }
}
