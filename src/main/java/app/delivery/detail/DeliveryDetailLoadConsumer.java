/*
 * Applies a loaded delivery detail response to the delivery form in DeliveryActivity. On success
 * with a non-empty plate number, it copies the device id into the activity's pending request,
 * fills the plate field, writes the model name behind a label prefix, and makes that row visible.
 * A failed response shows its message as a toast.
 */
package app.delivery.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belbeza.huiguanche.bean.request.DeliveryReq;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.DeliveryDetailResp;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.databinding.ActivityDeliveryBinding;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryActivity;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDetailLoadConsumer implements Consumer {
    public final DeliveryActivity activity;

    public DeliveryDetailLoadConsumer(DeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BaseResp resp = (BaseResp) obj;
        if (resp.isSuccess()) {
            Object data = resp.getData();
            // On success the data must be non-null; checkNotNull throws otherwise, before any view
            // is touched.
            Intrinsics.checkNotNull(data);
            // A null or empty plate number skips the whole block, so the device id stays unset and
            // the model row keeps its earlier visibility.
            if (!TextUtils.isEmpty(((DeliveryDetailResp) data).getCarPlateNumber())) {
                DeliveryReq deliveryReq = activity.deliveryReq;
                Object data1 = resp.getData();
                Intrinsics.checkNotNull(data1);
                // The device id goes into the shared request that the submit step later fills
                // further.
                deliveryReq.setDeviceId(((DeliveryDetailResp) data1).getDeviceId());
                CommonEditClickView cecvPlateNumber = ((ActivityDeliveryBinding) activity.getBinding()).cecvPlateNumber;
                Object data2 = resp.getData();
                Intrinsics.checkNotNull(data2);
                cecvPlateNumber.setContentText(((DeliveryDetailResp) data2).getCarPlateNumber());
                TextView tvModelName = ((ActivityDeliveryBinding) activity.getBinding()).tvModelName;
                StringBuilder builder = ViewUtils.newBuilderFromString("车型全称:");
                Object data3 = resp.getData();
                Intrinsics.checkNotNull(data3);
                tvModelName.setText(builder.append(((DeliveryDetailResp) data3).getCarTypeName()).toString());
                ((ActivityDeliveryBinding) activity.getBinding()).rlModelName.setVisibility(View.VISIBLE);
            }
        } else {
            activity.showToast(resp.getMsg());
        }
    }
}
