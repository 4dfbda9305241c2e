/*
 * Click handler for a receivable row's delete button. It asks the owning adapter to remove the
 * item at the position captured when the row was bound.
 */
package app.order.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {
    public final ReceivableListAdapter adapter;
    public final int position;

    public DeleteClickListener(ReceivableListAdapter receivableListAdapter, int i) {
        this.adapter = receivableListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        this.adapter.remove(this.position);
    }
}
