/*
 * Opens the collect screen's date popup, anchored below its bottom layout, when the bound view is
 * clicked.
 */
package app.collect.callback;

import android.view.View;

import com.belbeza.huiguanche.component.CommonDatePopupWindow;
import com.belbeza.huiguanche.databinding.ActivityCollectBinding;
import com.belbeza.huiguanche.module.collect.activity.CollectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DatePopupClickListener implements View.OnClickListener {
    public final CollectActivity activity;

    @Override
    public final void onClick(View view) {
        CollectActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CommonDatePopupWindow datePopupWindow = activity.datePopupWindow;
        if (datePopupWindow == null) {
            // If the popup was never assigned, this throws UninitializedPropertyAccessException
            // naming datePopupWindow, so the throw null after it is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("datePopupWindow");
            throw null;
        }
        // showAsDropDown places the popup directly under rlBottom rather than under the clicked
        // view.
        datePopupWindow.showAsDropDown(((ActivityCollectBinding) activity.getBinding()).rlBottom);
    }

    public DatePopupClickListener(CollectActivity activity) {
        this.activity = activity;
    }
}
