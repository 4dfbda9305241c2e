/*
 * Opens the create screen's date popup, anchored below its bottom layout, when the bound view is
 * clicked.
 */
package app.collect.callback;

import android.view.View;

import com.belbeza.huiguanche.component.CommonDatePopupWindow;
import com.belbeza.huiguanche.databinding.ActivityCollectCreateBinding;
import com.belbeza.huiguanche.module.collect.activity.CollectCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateDatePopupClickListener implements View.OnClickListener {
    public final CollectCreateActivity activity;

    @Override
    public final void onClick(View view) {
        CollectCreateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CommonDatePopupWindow dateWindow = activity.dateWindow;
        if (dateWindow == null) {
            // If the popup was never assigned, this throws UninitializedPropertyAccessException
            // naming dateWindow, so the throw null after it is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("dateWindow");
            throw null;
        }
        // showAsDropDown places the popup directly under rlBottom rather than under the clicked
        // view.
        dateWindow.showAsDropDown(((ActivityCollectCreateBinding) activity.getBinding()).rlBottom);
    }

    public CreateDatePopupClickListener(CollectCreateActivity activity) {
        this.activity = activity;
    }
}
