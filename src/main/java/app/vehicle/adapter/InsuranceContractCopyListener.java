/*
 * Click handler for an insurance row that puts the row's contract number on the clipboard, using
 * the adapter's context. The row data is captured when the listener is built, so a click copies
 * the number of the row it was bound with.
 */
package app.vehicle.adapter;

import android.view.View;

import app.util2.AppHelper;
import app.util.CommonUtilsKt;
import com.belbeza.huiguanche.bean.response.VehicleDetailInsuranceResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceContractCopyListener implements View.OnClickListener {
    public final InsuranceListAdapter adapter;
    public final VehicleDetailInsuranceResp data;

    public InsuranceContractCopyListener(VehicleDetailInsuranceResp data, InsuranceListAdapter adapter) {
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        VehicleDetailInsuranceResp data = this.data;
        BaseAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The context is read from the adapter at click time, not at construction.
        CommonUtilsKt.copyToClipboard(data.getContractNumber(), adapter.getMContext());
    }
}
