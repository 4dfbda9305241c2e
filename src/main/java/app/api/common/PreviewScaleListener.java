/*
 * Relays every zoom change of the photo view to the adapter's callback; the scale factor and focus
 * coordinates passed in are ignored.
 */
package app.api.common;

import com.github.chrisbanes.photoview.OnScaleChangedListener;

public class PreviewScaleListener implements OnScaleChangedListener {
    public final PhotoPreviewAdapter callback;

    public PreviewScaleListener(PhotoPreviewAdapter photoPreviewAdapter) {
        this.callback = photoPreviewAdapter;
    }

    @Override
    public void onScaleChange(float f2, float f3, float f4) {
        this.callback.callback.onScaleChanged();
    }
}
