/*
 * Copies the shown delivery's code to the clipboard when the bound view is clicked, using the
 * detail activity as the context.
 */
package app.delivery.detail;

import android.view.View;

import com.belbeza.huiguanche.bean.response.DeliveryDetailResp;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryDetailActivity;

import app.util.CommonUtilsKt;

public final class DeliveryDetailCallClickListener implements View.OnClickListener {

    public final DeliveryDetailResp detailResp;
    public final DeliveryDetailActivity activity;

    public DeliveryDetailCallClickListener(DeliveryDetailResp detailResp, DeliveryDetailActivity activity) {
        this.detailResp = detailResp;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The code is read at click time from the response held since construction.
        CommonUtilsKt.copyToClipboard(detailResp.getDeliveryCode(), activity);
    }
}
