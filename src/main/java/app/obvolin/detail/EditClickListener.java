/*
 * Opens the edit screen for the device shown on the detail screen, passing its device code and
 * type as intent extras. Both are read from the activity's lateinit fields at click time. A click
 * before either field is set throws instead of starting the edit screen.
 */
package app.obvolin.detail;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinEditActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class EditClickListener implements View.OnClickListener {

	public final ObvolinDetailActivity activity;

	public EditClickListener(ObvolinDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View it) {
		ObvolinDetailActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// The fields are read at click time, so the edit screen gets whatever device the detail
		// screen holds at that moment.
		String deviceCode = activity.deviceCode;
		if (deviceCode == null) {
			Intrinsics.throwUninitializedPropertyAccessException("deviceCode");
			throw null;
		}
		String deviceType = activity.deviceType;
		if (deviceType == null) {
			Intrinsics.throwUninitializedPropertyAccessException("deviceType");
			throw null;
		}
		// The activity is the Context for both the intent's target class and startActivity.
		Intrinsics.checkNotNullParameter(activity, "context");
		Intrinsics.checkNotNullParameter(deviceCode, "deviceCode");
		Intrinsics.checkNotNullParameter(deviceType, "deviceType");
		// The extra keys "deviceCode" and "deviceType" must match what ObvolinEditActivity reads.
		Intent intent = new Intent();
		intent.putExtra("deviceCode", deviceCode);
		intent.putExtra("deviceType", deviceType);
		intent.setClass(activity, ObvolinEditActivity.class);
		activity.startActivity(intent);
	}
}
