/*
 * Gathers the collect form into the activity's request and, when the required checks pass, opens
 * the confirmation dialog. Text inputs and both picture lists are copied first. The collect time
 * view and then the collecting user are checked, in that order. A MessageException from either
 * check is shown as a toast, and the dialog stays closed.
 */
package app.collect.callback;

import android.app.AlertDialog;
import android.view.View;

import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.databinding.ActivityCollectBinding;
import com.belbeza.huiguanche.module.collect.activity.CollectActivity;

import app.network.error.MessageException;
import app.util.CommonUtilsKt;
import app.util2.ValidatorKt;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class CollectSaveClickListener implements View.OnClickListener {
    public final CollectActivity activity;

    @Override
    public final void onClick(View view) {
        CollectActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Inputs are copied before any check, so the request keeps them even when validation then
        // fails.
        activity.collectReq.setCarMileage(((ActivityCollectBinding) activity.getBinding()).cetvCarMileage.getInputStr());
        activity.collectReq.setCollectAddress(((ActivityCollectBinding) activity.getBinding()).cetvCollectAddress.getInputStr());
        activity.collectReq.setLossAmount(((ActivityCollectBinding) activity.getBinding()).cetvLossAmount.getInputStr());
        activity.collectReq.setMemo(((ActivityCollectBinding) activity.getBinding()).cetvMemo.getInputStr());
        // An empty sign picture list leaves the request's sign accessory untouched rather than
        // writing an empty JSON array; two pictures become a JSON array with two elements.
        if (((ActivityCollectBinding) activity.getBinding()).csupvSign.getPicList().size() > 0) {
            activity.collectReq.setSignAccessory(new Gson().toJson(((ActivityCollectBinding) activity.getBinding()).csupvSign.getPicList()));
        }
        // The collect picture list follows the same rule: it is written only when it holds at
        // least one picture.
        if (((ActivityCollectBinding) activity.getBinding()).csupvCollect.getPicList().size() > 0) {
            activity.collectReq.setCollectAccessory(new Gson()
                    .toJson(((ActivityCollectBinding) activity.getBinding()).csupvCollect.getPicList()));
        }
        try {
            // lets the catch below compile
            if (false) {
                throw (MessageException) null;
            }
            CommonEditClickView cecvCollectTime = ((ActivityCollectBinding) activity.getBinding()).cecvCollectTime;
            Intrinsics.checkNotNullExpressionValue(cecvCollectTime, "binding.cecvCollectTime");
            ValidatorKt.checkClickView(cecvCollectTime);
            CommonUtilsKt.checkNotEmpty(activity.collectReq.getCollectUserId(), "\u8bf7\u9009\u62e9\u6536\u8f66\u4eba");
            AlertDialog alertDialog = activity.confirmDialog;
            if (alertDialog == null) {
                // Intrinsics throws here with the property name alertDialog, so the throw null
                // after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                throw null;
            }
            // The request is not sent at this point; only the confirmation dialog is shown.
            alertDialog.show();
        } catch (MessageException e) {
            activity.showToast(e.getMessage());
        }
    }

    public CollectSaveClickListener(CollectActivity activity) {
        this.activity = activity;
    }
}
