/*
 * Appends a loaded page of adjust records to the list adapter on success, or shows a global toast
 * with the message on failure.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.module.bill.activity.BillDetailAdjustListActivity;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class BillDetailAdjustListLoadHandler implements Consumer<BaseListResp> {
    public final BillDetailAdjustListActivity activity;

    public BillDetailAdjustListLoadHandler(BillDetailAdjustListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseListResp it) {
        if (it.isSuccess()) {
            activity.getMAdapter().addAll(it.getData());
        } else {
            CommonUtilsKt.showGlobalToast(it.getMsg());
        }
        // Called on both outcomes with the item count, treating null data as 0; for example, three
        // records give checkInfo(3), and a failure with no data gives checkInfo(0).
        activity.checkInfo(it.getData() == null ? 0 : it.getData().size());
    }
}
