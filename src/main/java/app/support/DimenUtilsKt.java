/*
 * Converts dp to whole pixels as density × dp + 0.5, truncated; for example, 10dp at density 2.75
 * gives 28.
 */
package app.support;

import android.content.Context;

import app.util3.ViewUtils;

public final class DimenUtilsKt {
    public static final int dpToPx(Context context, float d) {
        return (int) ((float) 0.5 + ViewUtils.getDisplayMetrics2(context, "context").density * d);
    }
}
