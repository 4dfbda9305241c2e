/*
 * Submits the device edit form. The current equipment number and IoT card inputs are written into
 * the activity's shared req, then the type and number fields are validated, and submitEdit runs
 * only when both checks pass. A validation failure arrives as a MessageException and is shown as a
 * toast.
 */
package app.obvolin.detail;

import android.view.View;

import com.belbeza.huiguanche.bean.request.ObvolinReq;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.databinding.ActivityObvolinEditBinding;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinEditActivity;

import app.network.error.MessageException;
import app.util2.ValidatorKt;

@SuppressWarnings("All")
public final class ObvolinEditSubmitListener implements View.OnClickListener {
	public final ObvolinEditActivity activity;

	@Override
	public final void onClick(View view) {
		ObvolinEditActivity activity = this.activity;
		ObvolinReq req = activity.req;
		// These writes happen before validation, so req holds the typed values even when the
		// submission is rejected.
		req.setDeviceCode(((ActivityObvolinEditBinding) activity.getBinding()).cetvEquipmentNumber.getInputStr());
		req.setSim(((ActivityObvolinEditBinding) activity.getBinding()).cetvIotCardNumber.getInputStr());
		try {
			CommonEditClickView equipmentType = ((ActivityObvolinEditBinding) activity.getBinding()).cecvEquipmentType;
			ValidatorKt.checkClickView(equipmentType);
			CommonEditTextView equipmentNumber = ((ActivityObvolinEditBinding) activity.getBinding()).cetvEquipmentNumber;
			ValidatorKt.checkEditText(equipmentNumber);
			activity.submitEdit(activity.req);
		} catch (MessageException e) {
			activity.showToast(e.getMessage());
		}
	}

	public ObvolinEditSubmitListener(ObvolinEditActivity activity) {
		this.activity = activity;
	}
}
