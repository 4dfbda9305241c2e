/*
 * Tap handler for the zoomable photo view, forwarding each click to the adapter's current callback
 * as a toolbar toggle.
 */
package app.api.common;

import android.view.View;

public class PreviewPhotoClickListener implements View.OnClickListener {
    public final PhotoPreviewAdapter callback;

    public PreviewPhotoClickListener(PhotoPreviewAdapter photoPreviewAdapter) {
        this.callback = photoPreviewAdapter;
    }

    @Override
    public void onClick(View view) {
        this.callback.callback.toggleToolbar();
    }
}
