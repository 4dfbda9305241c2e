/*
 * Runnable that makes the preview activity's toolbar frame visible.
 */
package app.ui.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.belbeza.huiguanche.module.common.activity.CommonPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommonPreviewToolbarShower implements Runnable {
	public final CommonPreviewActivity activity;

	public CommonPreviewToolbarShower(CommonPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Intrinsics.checkNotNullParameter(this.activity, "this$0");
		FrameLayout toolBar = this.activity.mToolBar;
		// mToolBar is a late-initialized field, so running this before it is assigned throws
		// UninitializedPropertyAccessException instead of a plain null dereference.
		if (toolBar == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mToolBar");
			throw null;
		}
		toolBar.setVisibility(View.VISIBLE);
	}
}
