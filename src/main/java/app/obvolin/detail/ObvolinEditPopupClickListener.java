/*
 * Opens the edit screen's device-type popup as a drop-down under the save button when the type
 * field is tapped.
 */
package app.obvolin.detail;

import android.view.View;

import com.belbeza.huiguanche.component.SingleSelectPopupWindow;
import com.belbeza.huiguanche.databinding.ActivityObvolinEditBinding;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinEditActivity;

@SuppressWarnings("All")
public final class ObvolinEditPopupClickListener implements View.OnClickListener {
	public final ObvolinEditActivity activity;

	@Override
	public final void onClick(View view) {
		ObvolinEditActivity activity = this.activity;
		// selectPopup is assigned by ObvolinTypeListHandler just before it attaches this listener.
		SingleSelectPopupWindow popup = activity.selectPopup;

		popup.showAsDropDown(((ActivityObvolinEditBinding) activity.getBinding()).btnSave);
	}

	public ObvolinEditPopupClickListener(ObvolinEditActivity activity) {

		this.activity = activity;

	}
}
