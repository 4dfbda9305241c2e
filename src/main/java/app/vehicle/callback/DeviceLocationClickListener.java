/*
 * On a click of the location button, requests the location permission group. It hands the
 * vehicle's device id, coordinates, offline state and a prompt dialog to a
 * DevicePermissionCallback, which receives the result of the request.
 */
package app.vehicle.callback;

import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.VehicleDetailResp;
import com.belbeza.huiguanche.component.PermissionHomeAlertDialog;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailActivity;

import com.hjq.permissions.XXPermissions;
import app.constant.PermissionGroups;
import app.monitor.activity.listener.DevicePermissionCallback;

public final class DeviceLocationClickListener implements View.OnClickListener {
    public final VehicleDetailActivity activity;

    public  final VehicleDetailResp data;


    @Override
    public final void onClick(View view ) {
        VehicleDetailActivity this_ = this.activity;
        VehicleDetailResp data = this.data;

        // These values are read from data on each click and passed unchanged to the callback,
        // including any that are null or empty.
        String deviceId  = data.getDeviceId();
        String offLineDayStates  = data.getOffLineDayStates();

        String latitude  = data.getLatitude();
        String longitude  = data.getLongitude();

        // The dialog is built with the location permission image before the request starts, so the
        // callback holds it from the first result.
        PermissionHomeAlertDialog dialog = new PermissionHomeAlertDialog(this_, R.mipmap.img_permission_position);
        XXPermissions permissionHelper = XXPermissions.with(this_);
        permissionHelper.permission(new String[][] {PermissionGroups.LOCATION});
        // The permission group must be set on the helper before request is called, because request
        // uses the permissions configured so far.
        permissionHelper.request(new DevicePermissionCallback(deviceId, latitude, longitude, offLineDayStates, this_, dialog));
    }

   public DeviceLocationClickListener(VehicleDetailActivity activity, VehicleDetailResp data)  {
            super();
            this.activity = activity;
       this.data = data;
        }

}
