/*
 * Validates the change-vehicle form and opens the activity's confirm dialog only when every check
 * passes. It first copies the picked photos, as JSON, and the typed reason into the activity's
 * changeReq. Then it checks, in screen order, the replaced order number, two click fields, the new
 * device id and the delivery time. The first failing helper throws MessageException, and its
 * message is shown as a toast. Later fields are then skipped and no dialog appears. This listener
 * sends nothing itself; it only opens the dialog.
 */
package app.order.listener;

import android.app.AlertDialog;
import android.view.View;

import com.google.gson.Gson;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.module.order.activity.ChangeVehicleActivity;

import app.network.error.MessageException;
import app.util.CommonUtilsKt;
import app.util2.ValidatorKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeVehicleSubmitClickListener implements View.OnClickListener {
    public final ChangeVehicleActivity activity;

    public ChangeVehicleSubmitClickListener(ChangeVehicleActivity changeVehicleActivity) {
        this.activity = changeVehicleActivity;
    }

    @Override
    public final void onClick(View view) {
        ChangeVehicleActivity changeVehicleActivity = this.activity;
        Intrinsics.checkNotNullParameter(changeVehicleActivity, "this$0");
        // The accessory is set only when at least one picture exists. With an empty list,
        // changeReq keeps the accessory value it already held rather than getting an empty JSON
        // array.
        if (changeVehicleActivity.getBinding().csupvChange.getPicList().size() > 0) {
            changeVehicleActivity.changeReq.setAccessory(new Gson().toJson(changeVehicleActivity.getBinding().csupvChange.getPicList()));
        }
        // The reason is stored before validation, so it stays on changeReq even when a check fails
        // and the dialog never opens.
        changeVehicleActivity.changeReq.setChangeReason(changeVehicleActivity.getBinding().cetvChangeReason.getInputStr());
        try {
            // lets the checked MessageException be caught below; the Kotlin helpers do not declare it
            if (false) {
                throw (MessageException) null;
            }
            // The checks run in this fixed order and the first failure wins. For example, with no
            // replaced vehicle chosen and an empty collect time, only the message for the missing
            // vehicle is shown.
            CommonUtilsKt.checkNotEmpty(changeVehicleActivity.changeReq.getOrderNo(), "请选择被换车辆");
            CommonEditClickView commonEditClickView = changeVehicleActivity.getBinding().cecvNeedCheck;
            Intrinsics.checkNotNullExpressionValue(commonEditClickView, "binding.cecvNeedCheck");
            ValidatorKt.checkClickView(commonEditClickView);
            CommonEditClickView commonEditClickView2 = changeVehicleActivity.getBinding().cecvCollectTime;
            Intrinsics.checkNotNullExpressionValue(commonEditClickView2, "binding.cecvCollectTime");
            ValidatorKt.checkClickView(commonEditClickView2);
            CommonUtilsKt.checkNotEmpty(changeVehicleActivity.changeReq.getNewDeviceId(), "请选择新换车辆");
            CommonEditClickView commonEditClickView3 = changeVehicleActivity.getBinding().cecvDeliveryTime;
            Intrinsics.checkNotNullExpressionValue(commonEditClickView3, "binding.cecvDeliveryTime");
            ValidatorKt.checkClickView(commonEditClickView3);
            // This is reached only after all five checks have passed.
            AlertDialog alertDialog = changeVehicleActivity.confirmDialog;
            if (alertDialog != null) {
                alertDialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                throw null;
            }
        } catch (MessageException e) {
            changeVehicleActivity.showToast(e.getMessage());
        }
    }
}
