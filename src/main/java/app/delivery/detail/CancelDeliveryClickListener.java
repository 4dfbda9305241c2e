/*
 * Click handler for the bottom-left button of the delivery detail screen. It builds and shows a
 * two-button confirmation dialog about cancelling the delivery. The dialog's clicks go to a
 * DeliveryConfirmDialogListener built from the same activity and detail, so nothing is sent until
 * the user answers the dialog.
 */
package app.delivery.detail;

import android.view.View;

import com.belbeza.huiguanche.bean.response.DeliveryDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDeliveryClickListener implements View.OnClickListener {
    public final DeliveryDetailActivity activity;
    public final DeliveryDetailResp detail;

    public CancelDeliveryClickListener(DeliveryDetailActivity deliveryDetailActivity, DeliveryDetailResp deliveryDetailResp) {
        this.activity = deliveryDetailActivity;
        this.detail = deliveryDetailResp;
    }

    @Override
    public final void onClick(View view) {
        DeliveryDetailActivity deliveryDetailActivity = this.activity;
        DeliveryDetailResp deliveryDetailResp = this.detail;
        // Both captured values are checked for null before use, so a missing one throws at click
        // time rather than failing later inside the dialog builder.
        Intrinsics.checkNotNullParameter(deliveryDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(deliveryDetailResp, "$detailResp");
        CommonAlertDialog build = new CommonAlertDialog.Builder().setContext(deliveryDetailActivity).setTitle("确认取消交车？").setContent("取消交车后订单状态将变更为待提交").setLeft("暂不取消").setRight("取消交车").setDialogClickListener(new DeliveryConfirmDialogListener(deliveryDetailActivity, deliveryDetailResp)).build();
        build.show();
    }
}
