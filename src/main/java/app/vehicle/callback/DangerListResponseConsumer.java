/*
 * Handles a danger-list response for its activity. On success it appends the returned items to the
 * activity's adapter; otherwise it toasts the server message. Either way it then passes the item
 * count to checkInfo.
 */
package app.vehicle.callback;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailDangerListActivity;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class DangerListResponseConsumer implements Consumer {
    public final VehicleDetailDangerListActivity activity;

    @Override
    public final void accept(Object value) {
        VehicleDetailDangerListActivity this_  = this.activity;
        BaseListResp it = (BaseListResp) value;
        if (it.isSuccess()) {
            this_.getMAdapter().addAll(it.getData());
        } else {
            CommonUtilsKt.showGlobalToast(it.getMsg());
        }
        // This runs after both branches, and null data is counted as 0, so a failed response
        // without a list reports checkInfo(0).
        this_.checkInfo(it.getData() == null ? 0 : it.getData() .size());    }

    public DangerListResponseConsumer(VehicleDetailDangerListActivity activity)  {
        super();
        this.activity = activity;

    }

}
