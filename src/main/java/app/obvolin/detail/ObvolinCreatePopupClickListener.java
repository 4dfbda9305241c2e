/*
 * Shows the activity's device-type popup as a drop-down anchored under the save button when the
 * type field is tapped.
 */
package app.obvolin.detail;

import android.view.View;

import com.belbeza.huiguanche.component.SingleSelectPopupWindow;
import com.belbeza.huiguanche.databinding.ActivityObvolinCreateBinding;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinCreateActivity;

@SuppressWarnings("All")
public final class ObvolinCreatePopupClickListener implements View.OnClickListener {
	public final ObvolinCreateActivity activity;

	@Override
	public final void onClick(View view) {
		ObvolinCreateActivity activity = this.activity;
		// selectPopupWindow must already exist; ObvolinCreateTypeListHandler assigns it before it
		// attaches this listener.
		SingleSelectPopupWindow popup = activity.selectPopupWindow;

		popup.showAsDropDown(((ActivityObvolinCreateBinding) activity.getBinding()).btnSave);
	}

	public ObvolinCreatePopupClickListener(ObvolinCreateActivity activity) {

		this.activity = activity;

	}
}
