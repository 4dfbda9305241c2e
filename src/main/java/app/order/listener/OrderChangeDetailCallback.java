/*
 * Handles the response to a vehicle-change detail request for the order change screen. On success
 * it fills the screen's binding with the new plate number, status, model, change and collection
 * times, reason, creation time and attachment list. On failure it only switches the screen to its
 * empty state.
 */
package app.order.listener;

import android.text.TextUtils;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.ChangeDetailResp;
import com.belbeza.huiguanche.databinding.ActivityOrderChangeInfoBinding;
import com.belbeza.huiguanche.module.order.activity.OrderDetailChangeActivity;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class OrderChangeDetailCallback implements Consumer<Object> {
    public final OrderDetailChangeActivity activity;

    public OrderChangeDetailCallback(OrderDetailChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        final OrderDetailChangeActivity this$0 = this.activity;
        BaseResp<ChangeDetailResp> response = (BaseResp) obj;
        if (response.isSuccess()) {
            ChangeDetailResp detail = response.getData();
            String status = detail.getStatus();
            // An empty or null status turns on the empty state. The fields below are still filled
            // from the same data either way.
            this$0.showEmptyState(TextUtils.isEmpty(status));
            ActivityOrderChangeInfoBinding binding = this$0.getBinding();
            binding.tvNewPlateNumber.setText(detail.getNewCarPlateNumber());
            binding.tvStatus.setText(detail.getStatusName());
            binding.cdtvModelName.setContentText(detail.getNewCarTypeName());
            // Change and collection times pass through shortenToTen, while gmtCreate below is
            // shown exactly as received.
            binding.cdtvChangeTime.setContentText(CommonUtilsKt.shortenToTen(detail.getChangeTime()));
            binding.cdtvCollectTime.setContentText(CommonUtilsKt.shortenToTen(detail.getCollectTime()));
            binding.cdtvChangeReason.setContentText(detail.getChangeReason());
            binding.cdtvGmtCreate.setContentText(detail.getGmtCreate());
            binding.cdalvChangePic.showAccessoryList(detail.getAccessory());
            return;
        }
        this$0.showEmptyState(true);
    }
}
