/*
 * Key listener for the PDF preview screen that sends the back key to the WebView's history while
 * earlier pages exist.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.view.View;

import com.belbeza.huiguanche.module.common.activity.PdfPreviewDownloadActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPreviewBackKeyHandler implements View.OnKeyListener {
	public final PdfPreviewDownloadActivity activity;

	public PdfPreviewBackKeyHandler(PdfPreviewDownloadActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		boolean flag;
		Intrinsics.checkNotNullParameter(this.activity, "this$0");
		// Consumes only the back key-down with history; its key-up, other keys and back on the
		// first page return false.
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
