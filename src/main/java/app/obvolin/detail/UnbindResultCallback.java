/*
 * Success handler for an unbind request. On a "success" result it shows a confirmation toast,
 * posts a refresh event on the default EventBus, and reloads the detail for the device code and
 * type captured when the request was made. Otherwise it toasts the server message.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class UnbindResultCallback implements Consumer {

	public final ObvolinDetailActivity activity;

	public final String deviceCode;

	public final String deviceType;

	public UnbindResultCallback(ObvolinDetailActivity activity, String deviceCode, String deviceType) {
		this.activity = activity;
		this.deviceCode = deviceCode;
		this.deviceType = deviceType;
	}

	@Override
	public final void accept(Object it) {
		BaseResp resp = (BaseResp) it;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intrinsics.checkNotNullParameter(deviceCode, "$deviceCode");
		Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
		if (Intrinsics.areEqual(resp.getResult(), "success")) {
			activity.showToast("解绑车辆成功");
			// The event is posted on the EventBus, while this screen refreshes itself directly on
			// the next line.
			EventBus.getDefault().post(new EventBean("obvolinDetailChangeSuccessEvent", "refresh"));
			// The code and type captured at construction are used here, not the activity's
			// lateinit fields, so this reload cannot hit an unset-field error.
			activity.requestDetail(deviceCode, deviceType, true);
		} else {
			activity.showToast(resp.getMsg());
		}
	}
}
