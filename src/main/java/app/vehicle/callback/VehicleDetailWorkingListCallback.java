package app.vehicle.callback;

import app.util.CommonUtilsKt;
import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.component.BaseDetailListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailWorkingListActivity;
import e.a.a.e.b_2;
import f.q.c.j_2;

public final class VehicleDetailWorkingListCallback implements b_2 {
    public final VehicleDetailWorkingListActivity activity;

    public VehicleDetailWorkingListCallback(VehicleDetailWorkingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        BaseDetailListActivity activity = this.activity;
        BaseListResp resp = (BaseListResp) obj;
        j_2.f(activity, "this$0");
        // On failure the message is shown and nothing is added, but the count below still reaches
        // the activity either way.
        if (resp.isSuccess()) {
            activity.getMAdapter().addAll(resp.getData());
        } else {
            CommonUtilsKt.showMessage(resp.getMsg());
        }
        // A null data list counts as zero items, so the activity is told the size even when the
        // request failed.
        activity.checkInfo(resp.getData() == null ? 0 : resp.getData().size());
    }
}
