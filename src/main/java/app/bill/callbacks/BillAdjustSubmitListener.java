/*
 * Validates and submits the bill adjust form. On click it copies the amount and reason inputs and
 * the picture list into the activity's shared paramReq, then checks that adjust type, amount and
 * reason are not empty, and only then calls submitAdjustRequest; a MessageException raised during
 * the checks is shown as a toast instead.
 */
package app.bill.callbacks;

import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityBillAdjustBinding;
import com.belbeza.huiguanche.module.bill.activity.BillAdjustActivity;

import app.network.error.MessageException;
import app.util.CommonUtilsKt;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

/**
 * 提交调账请求
 */
public final class BillAdjustSubmitListener implements View.OnClickListener {
    private final BillAdjustActivity activity;

    public BillAdjustSubmitListener(BillAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BillAdjustActivity billAdjustActivity = this.activity;
        Intrinsics.checkNotNullParameter(billAdjustActivity, "this$0");
        // Adjust type is not read from the form here, so it must already be on paramReq before
        // this click or the first check stops the submit.
        billAdjustActivity.paramReq.setAdjustAmount(((ActivityBillAdjustBinding) billAdjustActivity
                .getBinding()).cetvAdjustAmount.getInputStr());
        billAdjustActivity.paramReq.setAdjustReason(((ActivityBillAdjustBinding) billAdjustActivity
                .getBinding()).cetvAdjustReason.getInputStr());
        // Accessory is set when pictures exist and cleared on paramReq when the list is empty.
        if (((ActivityBillAdjustBinding) billAdjustActivity.getBinding()).csupvPic.getPicList().size() > 0) {
            // The whole picture list is serialized into one JSON string for the request.
            Gson gson = new Gson();
            billAdjustActivity.paramReq.setAccessory(gson.toJson(((ActivityBillAdjustBinding) billAdjustActivity
                    .getBinding()).csupvPic.getPicList()));
        } else {
            billAdjustActivity.paramReq.setAccessory(null);
        }
        try {
            if (false) {
                throw (MessageException) null;
            }
            // The checks run in this order and only the first failing one is reported, so with
            // both type and amount empty only the type message appears.
            CommonUtilsKt.checkNotEmpty(billAdjustActivity.paramReq.getAdjustType(), "\u8bf7\u9009\u62e9\u8c03\u6574\u7c7b\u578b");
            CommonUtilsKt.checkNotEmpty(billAdjustActivity.paramReq.getAdjustAmount(), "\u8c03\u6574\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a");
            CommonUtilsKt.checkNotEmpty(billAdjustActivity.paramReq.getAdjustReason(), "\u8c03\u6574\u539f\u56e0\u4e0d\u80fd\u4e3a\u7a7a");
            billAdjustActivity.submitAdjustRequest();
        } catch (MessageException ex) {
            billAdjustActivity.showToast(ex.getMessage());
        }
    }
}
