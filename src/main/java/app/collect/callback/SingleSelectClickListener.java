/*
 * Opens the create screen's single-choice popup, anchored below its bottom layout, when the bound
 * view is clicked.
 */
package app.collect.callback;

import android.view.View;

import com.belbeza.huiguanche.component.SingleSelectPopupWindow;
import com.belbeza.huiguanche.databinding.ActivityCollectCreateBinding;
import com.belbeza.huiguanche.module.collect.activity.CollectCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SingleSelectClickListener implements View.OnClickListener {
    public final CollectCreateActivity activity;

    @Override
    public final void onClick(View view) {
        CollectCreateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SingleSelectPopupWindow singleWindow = activity.singleWindow;
        if (singleWindow == null) {
            // If the popup was never assigned, this throws UninitializedPropertyAccessException
            // naming singleWindow, so the throw null after it is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("singleWindow");
            throw null;
        }
        // showAsDropDown places the popup directly under rlBottom rather than under the clicked
        // view.
        singleWindow.showAsDropDown(((ActivityCollectCreateBinding) activity.getBinding()).rlBottom);
    }

    public SingleSelectClickListener(CollectCreateActivity activity) {
        this.activity = activity;
    }
}
