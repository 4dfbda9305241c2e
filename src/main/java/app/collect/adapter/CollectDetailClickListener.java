/*
 * Row click handler that opens CollectDetailActivity for the captured entry's collect code.
 */
package app.collect.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.CollectListResp;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CollectDetailClickListener implements View.OnClickListener {
    public final CollectAdapter adapter;
    public final CollectListResp data;

    public CollectDetailClickListener(CollectAdapter collectAdapter, CollectListResp collectListResp) {
        this.adapter = collectAdapter;
        this.data = collectListResp;
    }

    @Override
    public final void onClick(View view) {
        CollectAdapter collectAdapter = this.adapter;
        CollectListResp collectListResp = this.data;
        Intrinsics.checkNotNullParameter(collectAdapter, "this$0");
        Intrinsics.checkNotNullParameter(collectListResp, "$data");
        Context mContext = collectAdapter.getMContext();
        String collectCode = collectListResp.getCollectCode();
        // The context and collect code are checked too, so a null collect code throws instead of
        // starting the screen.
        Intrinsics.checkNotNullParameter(mContext, "context");
        Intrinsics.checkNotNullParameter(collectCode, "collectCode");
        // An explicit intent targets the detail activity by class, carrying the code as a string
        // extra under the key collectCode; the adapter's context launches it.
        Intent intent = new Intent();
        intent.putExtra("collectCode", collectCode);
        intent.setClass(mContext, CollectDetailActivity.class);
        mContext.startActivity(intent);
    }
}
