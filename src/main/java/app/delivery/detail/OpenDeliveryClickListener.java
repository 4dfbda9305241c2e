/*
 * Click handler for the bottom-right button of the detail screen. It opens DeliveryActivity for
 * the same delivery, passing the detail's delivery code as the "deliveryCode" intent extra. The
 * detail screen is not finished here, so it stays beneath the new one.
 */
package app.delivery.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.DeliveryDetailResp;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryActivity;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDeliveryClickListener implements View.OnClickListener {
    public final DeliveryDetailActivity activity;
    public final DeliveryDetailResp detail;

    public OpenDeliveryClickListener(DeliveryDetailActivity deliveryDetailActivity, DeliveryDetailResp deliveryDetailResp) {
        this.activity = deliveryDetailActivity;
        this.detail = deliveryDetailResp;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        DeliveryDetailResp detailResp = this.detail;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullParameter(detailResp, "$detailResp");
        String deliveryCode = detailResp.getDeliveryCode();
        // A null delivery code throws here, before the intent is built, so DeliveryActivity is
        // never started without its extra.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deliveryCode, "deliveryCode");
        Intent intent = new Intent();
        intent.putExtra("deliveryCode", deliveryCode);
        intent.setClass(context, DeliveryActivity.class);
        // The activity itself serves as the Context, so the new screen starts in the current task.
        context.startActivity(intent);
    }
}
