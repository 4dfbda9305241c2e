/*
 * Handles a tap on a row's delete icon in ControlCreateAdapter. It removes the item at the
 * position captured at bind time, then notifies the owner through removeListener.
 */
package app.control.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final ControlCreateAdapter this$0;
    public final int $position;

    public RemoveItemClickListener(ControlCreateAdapter controlCreateAdapter, int i) {
        this.this$0 = controlCreateAdapter;
        this.$position = i;
    }

    @Override
    public final void onClick(View view) {
        ControlCreateAdapter controlCreateAdapter = this.this$0;
        int i = this.$position;
        Intrinsics.checkNotNullParameter(controlCreateAdapter, "this$0");
        // Removal happens first, so when removeListener is missing the row is still removed before
        // the exception is thrown.
        controlCreateAdapter.remove(i);
        Function0<Unit> function0 = controlCreateAdapter.removeListener;
        if (function0 != null) {
            function0.invoke();
        } else {
            // Reports an unassigned removeListener the same way an uninitialized Kotlin lateinit
            // property does.
            Intrinsics.throwUninitializedPropertyAccessException("removeListener");
            throw null;
        }
    }
}
