/*
 * Handles the result of an edit submission. A response whose result is the string "success" shows
 * a confirmation toast, notifies listeners and closes the screen; any other result toasts the
 * server message.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinEditActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("All")
public final class ObvolinEditResultHandler implements io.reactivex.rxjava3.functions.Consumer {
	public final ObvolinEditActivity activity;

	@Override
	public final void accept(Object o) {
		ObvolinEditActivity activity = this.activity;
		BaseResp resp = (BaseResp) o;
		// This checks getResult() rather than isSuccess(), so only the exact string "success"
		// counts.
		if (Intrinsics.areEqual(resp.getResult(), "success")) {
			activity.showToast("更新成功");
			// Listeners of "obvolinEditSuccessEvent" reload after an edit.
			org.greenrobot.eventbus.EventBus.getDefault().post(new EventBean<>("obvolinEditSuccessEvent", "refresh"));
			activity.finish();
		} else {
			activity.showToast(resp.getMsg());
		}
	}

	public ObvolinEditResultHandler(ObvolinEditActivity activity) {
		this.activity = activity;
	}
}
