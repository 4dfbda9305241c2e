/*
 * Watches the subsampling view, forwarding scale changes to the adapter's callback.
 */
package app.api.common;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class PreviewStateListener implements SubsamplingScaleImageView.OnStateChangedListener {
    public final PhotoPreviewAdapter callback;

    public PreviewStateListener(PhotoPreviewAdapter photoPreviewAdapter) {
        this.callback = photoPreviewAdapter;
    }

    @Override
    public void onCenterChanged(PointF pointF, int i) {
    }

    @Override
    public void onScaleChanged(float f2, int i) {
        this.callback.callback.onScaleChanged();
    }
}
