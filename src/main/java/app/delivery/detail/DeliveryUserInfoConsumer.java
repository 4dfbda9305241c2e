/*
 * Writes the delivery user's name and mobile number into the delivery-user row once the user
 * lookup started by DeliveryDetailBindConsumer responds. Only a successful response changes the
 * row; an unsuccessful one is ignored here without any message.
 */
package app.delivery.detail;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.UserInfoResp;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.databinding.ActivityDeliveryDetailBinding;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryUserInfoConsumer implements Consumer {
    public final ActivityDeliveryDetailBinding binding;

    public DeliveryUserInfoConsumer(ActivityDeliveryDetailBinding activityDeliveryDetailBinding) {
        this.binding = activityDeliveryDetailBinding;
    }

    @Override
    public final void accept(Object obj) {
        ActivityDeliveryDetailBinding activityDeliveryDetailBinding = this.binding;
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(activityDeliveryDetailBinding, "$this_apply");
        if (baseResp.isSuccess()) {
            CommonDetailTextView commonDetailTextView = activityDeliveryDetailBinding.cdtvDeliveryUser;
            Object data = baseResp.getData();
            // A successful response must carry data, because a null throws before the row is
            // touched.
            Intrinsics.checkNotNull(data);
            String userName = ((UserInfoResp) data).getUserName();
            Object userData = baseResp.getData();
            Intrinsics.checkNotNull(userData);
            // Name and mobile are joined with a slash: a name "A" and mobile "123" give "A/123". A
            // null field shows as the text "null" through string concatenation.
            commonDetailTextView.setContentText(userName + "/" + ((UserInfoResp) userData).getUserMobileNumber());
        }
    }
}
