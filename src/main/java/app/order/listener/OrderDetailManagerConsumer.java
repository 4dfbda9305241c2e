/*
 * Fills the business manager row on the order detail screen from a user info response. On success
 * it writes the user name and mobile number, joined by a slash, into cdtvBusinessManager. On
 * failure it does nothing, so the row keeps whatever it showed before.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.UserInfoResp;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.databinding.ActivityOrderDetailBinding;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailManagerConsumer implements Consumer {
    public final ActivityOrderDetailBinding binding;

    public OrderDetailManagerConsumer(ActivityOrderDetailBinding activityOrderDetailBinding) {
        this.binding = activityOrderDetailBinding;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        ActivityOrderDetailBinding activityOrderDetailBinding = this.binding;
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(activityOrderDetailBinding, "$this_apply");
        if (baseResp.isSuccess()) {
            CommonDetailTextView commonDetailTextView = activityOrderDetailBinding.cdtvBusinessManager;
            Object data = baseResp.getData();
            // A successful response must carry data; one without data fails here instead of
            // showing a blank row.
            Intrinsics.checkNotNull(data);
            String userName = ((UserInfoResp) data).getUserName();
            Object mobileData = baseResp.getData();
            Intrinsics.checkNotNull(mobileData);
            // For a name N and mobile M, the row shows "N/M". The data is read twice but is the
            // same UserInfoResp object both times.
            commonDetailTextView.setContentText(userName + "/" + ((UserInfoResp) mobileData).getUserMobileNumber());
        }
    }
}
