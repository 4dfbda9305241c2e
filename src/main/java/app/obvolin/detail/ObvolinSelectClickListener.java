/*
 * Opens ObvolinSelectActivity for the device type already chosen in the activity's req, or asks
 * the user to choose a device maker first when no type is set.
 */
package app.obvolin.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belbeza.huiguanche.module.obvolin.activity.ObvolinEditActivity;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinSelectActivity;

@SuppressWarnings("All")
public final class ObvolinSelectClickListener implements View.OnClickListener {
	public final ObvolinEditActivity activity;

	@Override
	public final void onClick(View view) {
		ObvolinEditActivity activity = this.activity;
		// An empty or null type leads to the toast "请先选择设备厂家" (choose the device maker first)
		// instead of navigation.
		if (!TextUtils.isEmpty(activity.req.getDeviceType())) {
			String deviceType = activity.req.getDeviceType();
			if (deviceType != null) {
				Intent intent = new Intent();
				intent.putExtra("deviceType", deviceType);
				intent.setClass(activity, ObvolinSelectActivity.class);
				activity.startActivity(intent);
			}
		} else {
			activity.showToast("请先选择设备厂家");
		}
	}

	public ObvolinSelectClickListener(ObvolinEditActivity activity) {
		this.activity = activity;
	}
}
