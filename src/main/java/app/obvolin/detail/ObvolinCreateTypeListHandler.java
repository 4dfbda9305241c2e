/*
 * Turns the device-type list response into the create screen's single-select popup. Each entry
 * becomes an unselected FilterBean of name and type. The popup is stored on the activity with
 * ObvolinCreateTypeFilterHandler as its selection callback, and only then is the type field wired
 * to open it. A failed response only toasts its message and leaves the field without this
 * listener.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.bean.response.ObvolinListResp;
import com.belbeza.huiguanche.component.SingleSelectPopupWindow;
import com.belbeza.huiguanche.databinding.ActivityObvolinCreateBinding;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinCreateActivity;

import java.util.ArrayList;

@SuppressWarnings("All")
public final class ObvolinCreateTypeListHandler implements io.reactivex.rxjava3.functions.Consumer {
	public final ObvolinCreateActivity activity;

	@Override
	public final void accept(Object o) {
		ObvolinCreateActivity activity = this.activity;
		BaseListResp resp = (BaseListResp) o;
		if (resp.isSuccess()) {
			ArrayList<FilterBean> list = new ArrayList<>();

			// An empty list still builds a popup, one with no entries.
			for (ObvolinListResp item : (ArrayList<ObvolinListResp>) resp.getData()) {
				list.add(new FilterBean(item.getDeviceTypeName(), item.getDeviceType(), false));
			}

			(activity.selectPopupWindow = new SingleSelectPopupWindow(activity, list)).onSelectItemCLickListener(new ObvolinCreateTypeFilterHandler(activity));
			((ActivityObvolinCreateBinding) activity.getBinding()).cecvEquipmentType.setOnClickListener(new ObvolinCreatePopupClickListener(activity));
		} else {
			activity.showToast(resp.getMsg());
		}
	}

	public ObvolinCreateTypeListHandler(ObvolinCreateActivity activity) {
		this.activity = activity;
	}
}
