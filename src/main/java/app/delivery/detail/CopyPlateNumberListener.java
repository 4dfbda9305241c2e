/*
 * Click handler for the plate-number copy button. Unlike the order-number copy, it reads the text
 * currently shown in the plate-number view of the screen binding and copies that to the clipboard.
 */
package app.delivery.detail;

import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityDeliveryDetailBinding;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtilsKt;

public final class CopyPlateNumberListener implements View.OnClickListener {
    public final ActivityDeliveryDetailBinding binding;
    public final DeliveryDetailActivity activity;

    public CopyPlateNumberListener(ActivityDeliveryDetailBinding activityDeliveryDetailBinding, DeliveryDetailActivity deliveryDetailActivity) {
        this.binding = activityDeliveryDetailBinding;
        this.activity = deliveryDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityDeliveryDetailBinding activityDeliveryDetailBinding = this.binding;
        DeliveryDetailActivity detailActivity = this.activity;
        Intrinsics.checkNotNullParameter(activityDeliveryDetailBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        // The view is read at click time, so whatever text it holds then is copied.
        // DeliveryDetailBindConsumer fills it from the detail's plate number before attaching this
        // listener.
        CommonUtilsKt.copyToClipboard(activityDeliveryDetailBinding.tvPlateNumber.getText().toString(), detailActivity);
    }
}
