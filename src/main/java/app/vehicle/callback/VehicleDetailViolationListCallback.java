/*
 * Handles one page of violation-list results for VehicleDetailViolationListActivity. A successful
 * response appends its rows to the activity's adapter, and a failed one shows its message as a
 * toast. The row count is then passed to checkInfo in either case.
 */
package app.vehicle.callback;

import app.util.CommonUtilsKt;
import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.component.BaseDetailListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailViolationListActivity;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleDetailViolationListCallback implements Consumer {
    public final VehicleDetailViolationListActivity activity;

    public VehicleDetailViolationListCallback(VehicleDetailViolationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BaseDetailListActivity activity = this.activity;
        BaseListResp resp = (BaseListResp) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (resp.isSuccess()) {
            activity.getMAdapter().addAll(resp.getData());
        } else {
            CommonUtilsKt.showGlobalToast(resp.getMsg());
        }
        // A null data list reports 0, so checkInfo still runs after a failure; a page of 5 rows
        // reports 5.
        activity.checkInfo(resp.getData() == null ? 0 : resp.getData().size());
    }
}
