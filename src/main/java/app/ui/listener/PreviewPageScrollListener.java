/*
 * Keeps the preview activity's page counter in step with the page that PagerSnapHelper settles on.
 * On each scroll state change it finds the snapped view and converts it to an adapter position.
 * When that position differs from currentIndex it updates both the index and the numberText label.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.module.common.activity.CommonPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewPageScrollListener extends RecyclerView.OnScrollListener {
    public final CommonPreviewActivity activity;

    public PreviewPageScrollListener(CommonPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        PagerSnapHelper snapHelper = this.activity.snapHelper;
        Intrinsics.checkNotNull(snapHelper);
        View findSnapView = snapHelper.findSnapView(this.activity.layoutManager);
        // With no snap view, for example an empty list, the index and label stay unchanged.
        if (findSnapView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = this.activity.layoutManager;
        Intrinsics.checkNotNull(layoutManager);
        int currentPosition = layoutManager.getPosition(findSnapView);
        // Checking first skips a redundant setText when the scroll state changes but the page does
        // not.
        if (this.activity.currentIndex != currentPosition) {
            this.activity.currentIndex = currentPosition;
            TextView textView = this.activity.numberText;
            Intrinsics.checkNotNull(textView);
            // currentIndex is zero-based, so the label gets it plus one; the third of five items
            // passes 3 and 5.
            textView.setText(this.activity.getString(R.string.preview_current_number_easy_photos, Integer.valueOf(this.activity.currentIndex + 1), Integer.valueOf(this.activity.previewItems.size())));
        }
    }
}
