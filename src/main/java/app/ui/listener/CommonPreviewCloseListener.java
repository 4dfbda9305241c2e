/*
 * Click handler tied to one preview activity: any click on the view it is set on finishes that
 * activity.
 */
package app.ui.listener;

import android.view.View;

import com.belbeza.huiguanche.module.common.activity.CommonPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommonPreviewCloseListener implements
		View.OnClickListener {
	public final CommonPreviewActivity activity;

	public CommonPreviewCloseListener(CommonPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View it) {
		// Throws NullPointerException here if the captured activity is null, before finish is
		// reached.
		Intrinsics.checkNotNullParameter(this.activity, "this$0");
		this.activity.finish();
	}
}
