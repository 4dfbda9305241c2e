/*
 * Collects the delivery form into the activity's shared DeliveryReq and, if the required fields
 * pass validation, opens the activity's confirm dialog. Text inputs are copied every time, picture
 * lists are turned into JSON only when non-empty, and a validation failure arrives as
 * MessageException and becomes a toast.
 */
package app.delivery.detail;

import android.app.AlertDialog;
import android.view.View;

import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.databinding.ActivityDeliveryBinding;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryActivity;

import app.network.error.MessageException;
import app.util2.ValidatorKt;
import app.util.CommonUtilsKt;
import com.google.gson.Gson;

public final class DeliverySubmitClickListener implements View.OnClickListener {
    public final DeliveryActivity activity;

    public DeliverySubmitClickListener(DeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.deliveryReq.setCarMileage(((ActivityDeliveryBinding) activity.getBinding()).cetvCarMileage.getInputStr());
        activity.deliveryReq.setDeliveryAddress(((ActivityDeliveryBinding) activity.getBinding()).cetvDeliveryAddress.getInputStr());
        activity.deliveryReq.setMemo(((ActivityDeliveryBinding) activity.getBinding()).cetvMemo.getInputStr());
        // An empty picture list leaves the earlier accessory value in the request as it was rather
        // than clearing it.
        if (((ActivityDeliveryBinding) activity.getBinding()).csupvSign.getPicList().size() > 0) {
            activity.deliveryReq.setSignAccessory(new Gson().toJson(((ActivityDeliveryBinding) activity.getBinding()).csupvSign.getPicList()));
        }
        if (((ActivityDeliveryBinding) activity.getBinding()).csupvDelivery.getPicList().size() > 0) {
            activity.deliveryReq.setDeliveryAccessory(new Gson()
                    .toJson(((ActivityDeliveryBinding) activity.getBinding()).csupvDelivery.getPicList()));
        }
        try {
            // lets the checked MessageException thrown by the checks below be caught
            if (false) {
                throw (MessageException) null;
            }
            CommonEditClickView cecvDeliveryTime = ((ActivityDeliveryBinding) activity.getBinding()).cecvDeliveryTime;
            // Checks run in order, so a missing delivery time is reported before a missing
            // deliverer; the first failure stops the rest and the dialog stays closed.
            ValidatorKt.checkClickView(cecvDeliveryTime);
            CommonUtilsKt.checkNotEmpty(activity.deliveryReq.getDeliveryUserId(), "请选择交车人");
            AlertDialog alertDialog = activity.alertDialog;
            // No request is sent here; the filled deliveryReq stays on the activity for whatever
            // the dialog triggers.
            alertDialog.show();
        } catch (MessageException e) {
            activity.showToast(e.getMessage());
        }
    }
}
