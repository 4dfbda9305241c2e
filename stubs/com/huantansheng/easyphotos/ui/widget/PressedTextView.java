/*
 * Stand-in for EasyPhotos' PressedTextView (not served by any registry here): a TextView (the
 * library's one only dims itself while pressed).
 */
package com.huantansheng.easyphotos.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PressedTextView extends AppCompatTextView {

    public PressedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
