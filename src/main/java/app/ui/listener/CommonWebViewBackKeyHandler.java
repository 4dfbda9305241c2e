/*
 * Key listener that turns the hardware back key into WebView history navigation for the web view
 * activity, and leaves the key to default handling once there is no earlier page.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.view.View;

import com.belbeza.huiguanche.module.common.activity.CommonWebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommonWebViewBackKeyHandler implements View.OnKeyListener {
	public final CommonWebViewActivity activity;

	public CommonWebViewBackKeyHandler(CommonWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		boolean flag;
		Intrinsics.checkNotNullParameter(this.activity, "this$0");
		// Only the ACTION_DOWN of back with history is consumed; its ACTION_UP, other keys and
		// back with no history return false.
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
