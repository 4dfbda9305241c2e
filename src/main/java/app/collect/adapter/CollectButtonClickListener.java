/*
 * Click handler for a row's collect button, opening CollectActivity for the row's collect code
 * using the adapter's context.
 */
package app.collect.adapter;

import android.view.View;

import com.belbeza.huiguanche.bean.response.CollectListResp;
import com.belbeza.huiguanche.module.collect.activity.CollectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CollectButtonClickListener implements View.OnClickListener {
    public final CollectAdapter adapter;
    public final CollectListResp data;

    public CollectButtonClickListener(CollectAdapter collectAdapter, CollectListResp collectListResp) {
        this.adapter = collectAdapter;
        this.data = collectListResp;
    }

    @Override
    public final void onClick(View view) {
        CollectAdapter collectAdapter = this.adapter;
        CollectListResp collectListResp = this.data;
        // Both captured references must be non-null; a null one throws before the screen is
        // started. The collect code is read at click time from the captured data object.
        Intrinsics.checkNotNullParameter(collectAdapter, "this$0");
        Intrinsics.checkNotNullParameter(collectListResp, "$data");
        CollectActivity.start(collectAdapter.getMContext(), collectListResp.getCollectCode());
    }
}
