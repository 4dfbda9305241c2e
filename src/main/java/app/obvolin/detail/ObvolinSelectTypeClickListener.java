/*
 * Click handler that opens ObvolinSelectActivity for the device type already chosen on the create
 * screen, passing that type as the "deviceType" extra. If no type is set yet, it only shows a
 * toast asking the user to pick the manufacturer first.
 */
package app.obvolin.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belbeza.huiguanche.module.obvolin.activity.ObvolinCreateActivity;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinSelectActivity;

public final class ObvolinSelectTypeClickListener implements View.OnClickListener {
    public final ObvolinCreateActivity activity;

    public ObvolinSelectTypeClickListener(ObvolinCreateActivity obvolinCreateActivity) {
        this.activity = obvolinCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both null and an empty string count as unset here, so either one leads to the toast.
        if (!TextUtils.isEmpty(this.activity.request.getDeviceType())) {
            String deviceType = this.activity.request.getDeviceType();
            if (deviceType != null) {
                Intent intent = new Intent();
                intent.putExtra("deviceType", deviceType);
                intent.setClass(this.activity, ObvolinSelectActivity.class);
                this.activity.startActivity(intent);
            }
        } else {
            this.activity.showToast("请先选择设备厂家");
        }
    }
}
