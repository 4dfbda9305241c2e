/*
 * Fills the edit screen from a device detail response. Each shown value is written into both the
 * form and the activity's shared req, so a later submit sends it. The history-bind flag decides
 * whether type and code stay editable or become read-only text, and status "1" also locks the
 * vehicle fields. A failed response only toasts its message.
 */
package app.obvolin.detail;

import android.text.TextUtils;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.ObvolinDetailResp;
import com.belbeza.huiguanche.databinding.ActivityObvolinEditBinding;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinEditActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("All")
public final class ObvolinEditDetailHandler implements io.reactivex.rxjava3.functions.Consumer {
	public final ObvolinEditActivity activity;

	@Override
	public final void accept(Object o) {
		ObvolinEditActivity activity = this.activity;
		BaseResp resp = (BaseResp) o;
		if (resp.isSuccess()) {
			Object data = resp.getData();
			// These checks throw NullPointerException when a successful response carries null
			// data, before any view is touched.
			Intrinsics.checkNotNull(data);
			Object detailData = resp.getData();
			Intrinsics.checkNotNull(detailData);
			ObvolinDetailResp detail = (ObvolinDetailResp) detailData;
			ActivityObvolinEditBinding binding = (ActivityObvolinEditBinding) activity.getBinding();
			// Each field is copied only when it is non-empty, so for a blank value req keeps
			// whatever it held before.
			if (!TextUtils.isEmpty(detail.getDeviceTypeName())) {
				binding.cecvEquipmentType.setContentText(detail.getDeviceTypeName());
				activity.req.setDeviceType(detail.getDeviceType());
			}

			if (!TextUtils.isEmpty(detail.getDeviceCode())) {
				binding.cetvEquipmentNumber.setInputStr(detail.getDeviceCode());
				activity.req.setDeviceCode(detail.getDeviceCode());
			}

			if (!TextUtils.isEmpty(detail.getSim())) {
				binding.cetvIotCardNumber.setInputStr(detail.getSim());
				activity.req.setSim(detail.getSim());
			}

			// The flag is compared as the string "true"; any other value, including null, takes
			// the editable branch.
			if (Intrinsics.areEqual(detail.getHasHistoryBindFlag(), "true")) {
				binding.hint.setText("如需更换关联车辆请先解除车辆绑定，解除绑定以后对应解绑车辆将不能发起控车及查看监控");
				binding.cecvEquipmentType.setVisibility(8);
				binding.cetvEquipmentNumber.setVisibility(8);
				binding.layDeviceTypeCode.setVisibility(0);
				binding.cdtvDeviceType.setContentText(detail.getDeviceTypeName());
				binding.cdtvDeviceCode.setContentText(detail.getDeviceCode());
				// Only status "1" swaps the VIN editor for the read-only VIN and plate pair and
				// copies the device id and plate into req.
				if (!Intrinsics.areEqual(detail.getStatus(), "0") && Intrinsics.areEqual(detail.getStatus(), "1")) {
					binding.cecvVin.setVisibility(8);
					binding.layVinCarNumber.setVisibility(0);
					binding.cdtvVin.setContentText(detail.getDeviceId());
					binding.cdtvCarNumber.setContentText(detail.getCarPlateNumber());
					activity.req.setDeviceId(detail.getDeviceId());
					activity.req.setCarPlateNumber(detail.getCarPlateNumber());
				}
			} else {
				binding.hint.setText("设备如果关联了车辆，则设备厂家和设备号不可更换");
				binding.cecvEquipmentType.setVisibility(0);
				binding.cetvEquipmentNumber.setVisibility(0);
				binding.layDeviceTypeCode.setVisibility(8);
			}

			// aoDeviceId is set on every successful response, whatever its value.
			activity.req.setAoDeviceId(detail.getAoDeviceId());
		} else {
			activity.showToast(resp.getMsg());
		}
	}

	public ObvolinEditDetailHandler(ObvolinEditActivity activity) {
		this.activity = activity;
	}
}
