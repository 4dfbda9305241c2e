/*
 * Back-key listener for the PDF preview screen that makes the hardware back key go to the previous
 * WebView page when there is one.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.view.View;

import com.belbeza.huiguanche.module.common.activity.PdfPreviewDownloadActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPreviewBackKeyListener implements View.OnKeyListener {
    public final PdfPreviewDownloadActivity activity;

    public PdfPreviewBackKeyListener(PdfPreviewDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean flag;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Returns true only after goBack for a back key-down; any other event, or no history left,
        // returns false and is handled elsewhere.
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
