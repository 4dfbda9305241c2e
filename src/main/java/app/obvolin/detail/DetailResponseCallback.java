/*
 * Renders a device detail reply onto the detail screen. On a successful reply it stores the device
 * id on the activity and fills the status badge, text rows and copy buttons from the returned
 * ObvolinDetailResp. It then sets the title bar's right menu from the history flag and status.
 * Each copy button and menu action is given this reply's detail object, so they act on the latest
 * load. A failed reply only shows the server message and leaves the screen as it was.
 */
package app.obvolin.detail;

import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.ObvolinDetailResp;
import com.belbeza.huiguanche.component.MenuBean;
import com.belbeza.huiguanche.databinding.ActivityObvolinDetailBinding;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import java.util.ArrayList;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class DetailResponseCallback implements Consumer {

	public final boolean showSuccessToast;

	public final ObvolinDetailActivity activity;

	public DetailResponseCallback(boolean showSuccessToast, ObvolinDetailActivity activity) {
		this.showSuccessToast = showSuccessToast;
		this.activity = activity;
	}

	@Override
	public final void accept(Object it) {
		boolean showSuccessToast = this.showSuccessToast;
		ObvolinDetailActivity activity = this.activity;
		BaseResp<ObvolinDetailResp> resp = (BaseResp) it;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		if (resp.isSuccess()) {
			if (showSuccessToast) {
				activity.showToast("更新成功！");
			}
			ObvolinDetailResp detailResp = resp.getData();
			// A successful reply must carry data; a null body throws here, before any view is
			// touched.
			Intrinsics.checkNotNull(detailResp);
			ActivityObvolinDetailBinding binding = activity.getBinding();
			// deviceId is stored on the activity for code outside this callback; it is overwritten
			// on every successful load.
			activity.deviceId = detailResp.getDeviceId();
			String onlineStatus = detailResp.getOnlineStatus();
			// Status "0" and "1" each show the badge with their own label. Any other value, null
			// included, hides the badge but leaves tvStatus holding any earlier text.
			if (Intrinsics.areEqual(onlineStatus, "0")) {
				binding.tvStatus.setText("设备离线");
				binding.rayView.setVisibility(View.VISIBLE);
			} else if (Intrinsics.areEqual(onlineStatus, "1")) {
				binding.tvStatus.setText("设备在线");
				binding.rayView.setVisibility(View.VISIBLE);
			} else {
				binding.rayView.setVisibility(View.GONE);
			}
			binding.tvEquipmentNumber.setText(ViewUtils.newBuilderFromString("设备号：")
				.append(detailResp.getDeviceCode()).toString());
			binding.cdtvType.setContentText(detailResp.getDeviceTypeName());
			binding.cdtvRelationCar.setContentText(detailResp.getCarPlateNumber());
			binding.cdtvDeviceId.setContentText(detailResp.getDeviceId());
			binding.cdtvUpdateTime.setContentText(detailResp.getLastUploadTime());
			binding.cdtvCardNum.setContentText(detailResp.getSim());
			binding.cdtvAddPerson.setContentText(detailResp.getCreateOperatorName());
			binding.cdtvAddTime.setContentText(detailResp.getGmtCreate());
			// Listeners are replaced on every load, so each copy button copies the value from the
			// newest reply, not the first one.
			binding.btnCardNum.setOnClickListener(new CopySimListener(detailResp, activity));
			binding.btnCopyDeviceCode.setOnClickListener(new CopyDeviceCodeListener(detailResp, activity));
			binding.btnCopyRelationCar.setOnClickListener(new CopyCarPlateListener(detailResp, activity));
			binding.btnCopyDeviceId.setOnClickListener(new ObvolinDetailCopyIdClickListener(detailResp, activity));
			// The bottom-left button shows only when status is exactly the string "1"; null or any
			// other value hides it.
			if (Intrinsics.areEqual("1", detailResp.getStatus())) {
				binding.btnBottomLeft.setVisibility(View.VISIBLE);
			} else {
				binding.btnBottomLeft.setVisibility(View.GONE);
			}
			// Flag "true" with status "1" gives the unbind menu, and "true" with any other status
			// hides the menu. Flag "false" gives the delete menu whatever the status. Any other
			// flag, null included, hides the menu.
			if (Intrinsics.areEqual(detailResp.getHasHistoryBindFlag(), "true")) {
				if (Intrinsics.areEqual("1", detailResp.getStatus())) {
					ArrayList<MenuBean> list0 = new ArrayList();
					list0.add(new MenuBean("车辆解绑", R.drawable.ic_detail_unbind));
					binding.title.setRightClickListener(new ShowUnbindMenuAction(activity, list0, binding, detailResp));
				} else {
					binding.title.setRightClickGone();
				}
			}
			else if (Intrinsics.areEqual(detailResp.getHasHistoryBindFlag(), "false"))
			{
				// One-item list; its title is the text DeleteMenuItemAction compares against, so
				// the two must match.
				ArrayList<MenuBean> list = new ArrayList();
				list.add(new MenuBean("删除设备", R.drawable.ic_detail_disable));
				binding.title.setRightClickListener(new ShowDeleteMenuAction(activity, list, binding, detailResp));
			}
			else
			{
				binding.title.setRightClickGone();
			}
		} else {
			activity.showToast(resp.getMsg());
		}
	}
}
