/*
 * Handles a control-list response for its activity. On success it appends the returned items to
 * the activity's adapter; otherwise it toasts the server message. In both cases it then reports
 * the item count through checkInfo.
 */
package app.vehicle.callback;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailControlListActivity;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class ControlListResponseConsumer implements Consumer {
    public final VehicleDetailControlListActivity activity;

    @Override
    public final void accept(Object value) {
        VehicleDetailControlListActivity  this_  = this.activity;
        BaseListResp it = (BaseListResp)value;
        if (it.isSuccess()) {
            this_.getMAdapter().addAll(it.getData());
        } else {
            CommonUtilsKt.showGlobalToast(it.getMsg());
        }
        // This runs on success and failure alike, and a null data list counts as 0, so a failed
        // response without data still ends in checkInfo(0).
        this_.checkInfo(it.getData() == null ? 0 : it.getData() .size());
    }

    public ControlListResponseConsumer(VehicleDetailControlListActivity activity)  {
        super();
        this.activity = activity;
    }

}
