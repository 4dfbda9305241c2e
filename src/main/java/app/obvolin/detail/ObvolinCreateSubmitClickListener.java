/*
 * Submit handler for the create screen. It copies the device code and SIM fields from the binding
 * into the activity's shared request, checks the type and code fields, and only then calls
 * saveObvolin with that request. A failed check raises MessageException, whose message is toasted
 * instead of saving.
 */
package app.obvolin.detail;

import android.view.View;

import com.belbeza.huiguanche.bean.request.ObvolinReq;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.databinding.ActivityObvolinCreateBinding;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinCreateActivity;

import app.network.error.MessageException;
import app.util2.ValidatorKt;

public final class ObvolinCreateSubmitClickListener implements View.OnClickListener {
    public final ObvolinCreateActivity activity;

    public ObvolinCreateSubmitClickListener(ObvolinCreateActivity obvolinCreateActivity) {
        this.activity = obvolinCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        // The request is the activity's own object, so values written here stay on it even when a
        // check fails and the save is skipped.
        ObvolinReq request = this.activity.request;
        request.setDeviceCode(((ActivityObvolinCreateBinding) this.activity.getBinding()).cetvEquipmentNumber.getInputStr());
        request.setSim(((ActivityObvolinCreateBinding) this.activity.getBinding()).cetvIotCardNumber.getInputStr());
        try {
            // The validators throw with a user-facing message when a field is not filled in.
            CommonEditClickView cecvEquipmentType = ((ActivityObvolinCreateBinding) this.activity.getBinding()).cecvEquipmentType;
            ValidatorKt.checkClickView(cecvEquipmentType);
            CommonEditTextView cetvEquipmentNumber = ((ActivityObvolinCreateBinding) this.activity.getBinding()).cetvEquipmentNumber;
            ValidatorKt.checkEditText(cetvEquipmentNumber);
            // Reached only when both checks pass. The device type is not read here; the type
            // filter handler stored it on the request earlier.
            this.activity.saveObvolin(this.activity.request);
        } catch (MessageException e) {
            this.activity.showToast(e.getMessage());
        }
    }
}
