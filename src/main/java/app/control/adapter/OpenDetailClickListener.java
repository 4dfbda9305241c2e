/*
 * Opens ControlDetailActivity for one control request when its list row is tapped. The click reads
 * the application code from the captured ControlListResp and puts it under the extra key
 * applyCode. It then starts the activity with the adapter's context through an explicit Intent.
 */
package app.control.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.ControlListResp;
import com.belbeza.huiguanche.module.control.activity.ControlDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDetailClickListener implements View.OnClickListener {
    public final ControlListAdapter this$0;
    public final ControlListResp $data;

    public OpenDetailClickListener(ControlListAdapter controlListAdapter, ControlListResp controlListResp) {
        this.this$0 = controlListAdapter;
        this.$data = controlListResp;
    }

    @Override
    public final void onClick(View view) {
        ControlListAdapter controlListAdapter = this.this$0;
        ControlListResp controlListResp = this.$data;
        Intrinsics.checkNotNullParameter(controlListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(controlListResp, "$data");
        Context mContext = controlListAdapter.getMContext();
        // A null application code throws before any Intent is built, so no screen opens for that
        // row.
        String applyCode = controlListResp.getApplyCode();
        Intrinsics.checkNotNullParameter(mContext, "context");
        Intrinsics.checkNotNullParameter(applyCode, "workOrder");
        Intent intent = new Intent();
        intent.putExtra("applyCode", applyCode);
        // setClass makes the Intent explicit by naming the detail activity directly.
        intent.setClass(mContext, ControlDetailActivity.class);
        mContext.startActivity(intent);
    }
}
