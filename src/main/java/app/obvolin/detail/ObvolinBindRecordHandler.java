/*
 * Consumes a page of bind-change records: successful data is appended to the activity's adapter, a
 * failure toasts the message, and in both cases checkInfo receives the item count.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.component.BaseDetailListActivity;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinChangeBindRecordActivity;

import app.util.CommonUtilsKt;

@SuppressWarnings("All")
public final class ObvolinBindRecordHandler implements io.reactivex.rxjava3.functions.Consumer {
	public final ObvolinChangeBindRecordActivity activity;

	@Override
	public final void accept(Object o) {
		BaseDetailListActivity activity = this.activity;
		BaseListResp resp = (BaseListResp) o;
		if (resp.isSuccess()) {
			activity.getMAdapter().addAll(resp.getData());
		} else {
			CommonUtilsKt.showGlobalToast(resp.getMsg());
		}

		// Null data counts as 0, so checkInfo also runs after a failed response.
		activity.checkInfo(resp.getData() == null ? 0 : resp.getData().size());
	}

	public ObvolinBindRecordHandler(ObvolinChangeBindRecordActivity activity) {

		this.activity = activity;

	}
}
