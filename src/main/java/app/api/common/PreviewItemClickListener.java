/*
 * Tap handler for the subsampling view; reads the adapter's callback at click time and asks it to
 * toggle the toolbar.
 */
package app.api.common;

import android.view.View;

public class PreviewItemClickListener implements View.OnClickListener {
    public final PhotoPreviewAdapter callback;

    public PreviewItemClickListener(PhotoPreviewAdapter photoPreviewAdapter) {
        this.callback = photoPreviewAdapter;
    }

    @Override
    public void onClick(View view) {
        this.callback.callback.toggleToolbar();
    }
}
