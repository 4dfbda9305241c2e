/*
 * Callback for picking a device type on the edit screen: it shows the chosen FilterBean's name in
 * the equipment type row and stores the bean's value in the activity's pending request.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.databinding.ActivityObvolinEditBinding;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("all")
public final class DeviceTypeSelectAction extends Lambda implements Function1 {

	public final ObvolinEditActivity activity;

	public DeviceTypeSelectAction(ObvolinEditActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object p1) {
		FilterBean bean = (FilterBean) p1;
		Intrinsics.checkNotNullParameter(bean, "it");
		((ActivityObvolinEditBinding) activity.getBinding()).cecvEquipmentType.setContentText(bean.getName());
		// The request keeps the value, not the displayed name, so what is sent can differ from
		// what the row shows.
		activity.req.setDeviceType(bean.getValue());
		return Unit.INSTANCE;
	}
}
