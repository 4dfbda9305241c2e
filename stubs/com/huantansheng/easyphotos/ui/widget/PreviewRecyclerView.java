/*
 * Stand-in for EasyPhotos' PreviewRecyclerView (not served by any registry here): the preview
 * pager's RecyclerView.
 */
package com.huantansheng.easyphotos.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class PreviewRecyclerView extends RecyclerView {

    public PreviewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
