/*
 * Click handler for the order-number copy button. It copies the order number from the delivery
 * detail it was built with onto the clipboard, using the activity as context.
 */
package app.delivery.detail;

import android.view.View;

import com.belbeza.huiguanche.bean.response.DeliveryDetailResp;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtilsKt;

public final class CopyOrderNoListener implements View.OnClickListener {
    public final DeliveryDetailResp detail;
    public final DeliveryDetailActivity activity;

    public CopyOrderNoListener(DeliveryDetailResp detailResp, DeliveryDetailActivity deliveryDetailActivity) {
        this.detail = detailResp;
        this.activity = deliveryDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        DeliveryDetailResp detailResp = this.detail;
        DeliveryDetailActivity deliveryDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailResp, "$detailResp");
        Intrinsics.checkNotNullParameter(deliveryDetailActivity, "this$0");
        // The number comes from the captured response, not from on-screen text, so it is the value
        // the detail held when this listener was attached.
        CommonUtilsKt.copyToClipboard(detailResp.getOrderNo(), deliveryDetailActivity);
    }
}
