/*
 * Menu item click handler for the popup opened by ShowDeleteMenuAction. When the clicked item's
 * title is the delete-device label, it opens a confirmation dialog whose buttons go to
 * DeleteDeviceDialogListener with the same activity and detail. Any other title is ignored, and
 * Unit is returned as a Kotlin Function1 must.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.response.ObvolinDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.component.MenuBean;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("all")
public final class DeleteMenuItemAction extends Lambda implements Function1 {

	public final ObvolinDetailActivity activity;

	public final ObvolinDetailResp detailResp;

	public DeleteMenuItemAction(ObvolinDetailActivity activity, ObvolinDetailResp detailResp) {
		super(1);
		this.activity = activity;
		this.detailResp = detailResp;
	}

	@Override
	public Object invoke(Object p1) {
		MenuBean bean = (MenuBean) p1;
		Intrinsics.checkNotNull(bean);
		// The match is on the exact title text, so it must stay identical to the label
		// DetailResponseCallback puts in the delete menu list.
		if (Intrinsics.areEqual("删除设备", bean.getTitle())) {
			CommonAlertDialog.Builder dialogClickListener = new CommonAlertDialog.Builder()
				.setContext(activity).setTitle("确定删除设备？").setContent("无任何绑定记录的设备才可删除")
				.setLeft("取消").setRight("立即删除")
				.setDialogClickListener(new DeleteDeviceDialogListener(activity, detailResp));
			dialogClickListener.build().show();
		}
		return Unit.INSTANCE;
	}
}
