/*
 * Builds the edit screen's device-type popup from a list response. Each item becomes an unselected
 * FilterBean of display name and type code. The popup is stored in selectPopup with
 * DeviceTypeSelectAction handling a pick, and the type field is then wired to open it. On failure
 * the message is toasted and the field gets no popup listener.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.bean.response.ObvolinListResp;
import com.belbeza.huiguanche.component.SingleSelectPopupWindow;
import com.belbeza.huiguanche.databinding.ActivityObvolinEditBinding;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinEditActivity;

import java.util.ArrayList;

@SuppressWarnings("All")
public final class ObvolinTypeListHandler implements io.reactivex.rxjava3.functions.Consumer {
	public final ObvolinEditActivity activity;

	@Override
	public final void accept(Object o) {
		ObvolinEditActivity activity = this.activity;
		BaseListResp resp = (BaseListResp) o;
		if (resp.isSuccess()) {
			// Every successful response builds a new popup, which replaces any earlier one.
			ArrayList<FilterBean> list = new ArrayList<>();

			for (ObvolinListResp item : (ArrayList<ObvolinListResp>) resp.getData()) {
				list.add(new FilterBean(item.getDeviceTypeName(), item.getDeviceType(), false));
			}

			(activity.selectPopup = new SingleSelectPopupWindow(activity, list)).onSelectItemCLickListener(new DeviceTypeSelectAction(activity));
			((ActivityObvolinEditBinding) activity.getBinding()).cecvEquipmentType.setOnClickListener(new ObvolinEditPopupClickListener(activity));
		} else {
			activity.showToast(resp.getMsg());
		}
	}

	public ObvolinTypeListHandler(ObvolinEditActivity activity) {
		this.activity = activity;
	}
}
