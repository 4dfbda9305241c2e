/*
 * Back-key listener for the web view activity that steps the WebView back through its history
 * while any remains.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.view.View;

import com.belbeza.huiguanche.module.common.activity.CommonWebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommonWebViewBackKeyListener implements View.OnKeyListener {
	public final CommonWebViewActivity activity;

	public CommonWebViewBackKeyListener(CommonWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		boolean flag;
		Intrinsics.checkNotNullParameter(this.activity, "this$0");
		// True only for a back key-down with history to go back to; every other event returns
		// false so normal handling continues.
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK &&
				this.activity.getBinding().webView.canGoBack()) {
			this.activity.getBinding().webView.goBack();
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}
}
