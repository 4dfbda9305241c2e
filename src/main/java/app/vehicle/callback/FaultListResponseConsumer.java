/*
 * Handles a paged fault-list response. On success it appends the items to the activity's adapter
 * and may end load-more on the list. On failure it toasts the server message. Either way it then
 * reports the item count through checkInfo.
 */
package app.vehicle.callback;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailFaultListActivity;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;
import app.util3.ViewUtils;

public final class FaultListResponseConsumer implements Consumer {
    public final VehicleDetailFaultListActivity activity;

    @Override
    public final void accept(Object value) {
        VehicleDetailFaultListActivity this_  = this.activity;
        BaseListResp it = (BaseListResp)value;
        if (it.isSuccess()) {
            this_.getMAdapter().addAll(it.getData());
            // fewer items than a full page means nothing is left to load
            if (ViewUtils.finishLoadAndCount(this_.getBinding().rlList, it) < this_.getPageSize()) {
                this_.getBinding().rlList.loadMoreEnd();
            }
        } else {
            CommonUtilsKt.showGlobalToast(it.getMsg());
        }
        // Null data counts as 0, so a failure without a list still reaches checkInfo(0).
        this_.checkInfo(it.getData() == null ? 0 : it.getData() .size());    }

    public FaultListResponseConsumer(VehicleDetailFaultListActivity activity)  {
        super();
        this.activity = activity;

    }

}
