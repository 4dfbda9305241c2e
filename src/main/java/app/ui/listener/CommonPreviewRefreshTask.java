/*
 * Runnable that asks the EasyPhotos SystemUtils helper to hide the system bars over the preview
 * activity's window.
 */
package app.ui.listener;

import com.belbeza.huiguanche.module.common.activity.CommonPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommonPreviewRefreshTask implements Runnable {
	public final CommonPreviewActivity activity;

	public CommonPreviewRefreshTask(CommonPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Intrinsics.checkNotNullParameter(this.activity, "this$0");
		// decorView is read when run executes, not when the task is built, so the task uses the
		// activity's current value.
		com.huantansheng.easyphotos.utils.system.SystemUtils.getInstance().systemUiHide(this.activity, this.activity.decorView);
	}
}
