/*
 * Fills the collect screen's vehicle and customer fields from a loaded collect detail response.
 * When the server reports failure, it shows the response message as a toast instead. Each view
 * receives one field of the response, copied as is.
 */
package app.collect.callback;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.CollectDetailResp;
import com.belbeza.huiguanche.databinding.ActivityCollectBinding;
import com.belbeza.huiguanche.module.collect.activity.CollectActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CollectDetailLoadHandler implements Consumer {
    public final CollectActivity activity;

    @Override
    public final void accept(Object obj) {
        BaseVBActivity activity = this.activity;
        BaseResp resp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (resp.isSuccess()) {
            Object data = resp.getData();
            // A successful response must carry data; checkNotNull throws NullPointerException
            // otherwise, before any view is touched.
            Intrinsics.checkNotNull(data);
            // The data is cast to CollectDetailResp, so a different payload type raises
            // ClassCastException.
            CollectDetailResp detail = (CollectDetailResp) data;
            ActivityCollectBinding binding = (ActivityCollectBinding) activity.getBinding();
            binding.tvPlateNumber.setText(detail.getCarPlateNumber());
            binding.cdtvCustomerName.setContentText(detail.getCustomerName());
            binding.cdtvCustomerTel.setContentText(detail.getCustomerPhoneNumber());
            binding.cdtvModelName.setContentText(detail.getCarTypeName());
            binding.cdtvApplyMemo.setContentText(detail.getApplyMemo());
            binding.cdtvCollectType.setContentText(detail.getCollectTypeName());
            binding.cdtvExpectCollectTime.setContentText(detail.getExpectCollectTime());
        } else {
            // Nothing on screen is cleared on failure, so any values shown earlier stay visible.
            activity.showToast(resp.getMsg());
        }
    }

    public CollectDetailLoadHandler(CollectActivity activity) {
        this.activity = activity;
    }
}
