/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview, not served by any registry here): an
 * ImageView with the members the app calls. The scale is kept as state (no pinch gestures);
 * setScale tells the scale listener when it changes.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private float scale = 1.0f;
    private OnScaleChangedListener onScaleChangedListener;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Unlike PhotoView, which rejects a scale outside its min and max, any value is taken here and
     * reported to the listener.
     */
    public void setScale(float scale) {
        float factor = scale / this.scale;
        this.scale = scale;
        if (factor != 1.0f && onScaleChangedListener != null) {
            onScaleChangedListener.onScaleChange(factor, getWidth() / 2f, getHeight() / 2f);
        }
    }

    public void setOnScaleChangeListener(OnScaleChangedListener onScaleChangedListener) {
        this.onScaleChangedListener = onScaleChangedListener;
    }
}
