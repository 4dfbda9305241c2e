/*
 * Item click handler for the vehicle detail grid. It switches on the clicked DetailGirdBean's
 * title and opens the matching record screen for the vehicle held in the captured
 * VehicleDetailResp. Most entries start a list activity with the device id under the extra key
 * "deviceId". The violation entry passes the plate number under "plateNumber" instead, and the
 * operation-info entry hands an OperateBean to CommonOperateInfoActivity. A null title, or a title
 * that matches no case, does nothing.
 */
package app.vehicle.callback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belbeza.huiguanche.bean.response.VehicleDetailResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.component.DetailGirdBean;
import com.belbeza.huiguanche.module.common.activity.CommonOperateInfoActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailControlListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailDangerListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailFaultListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailInsuranceListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailMaintainListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailRepairListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailReviewListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailViolationListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailWorkingListActivity;

import app.util.CommonUtilsKt;
import app.ui.listener.OperateBean;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleDetailItemClickListener implements BaseAdapter.OnItemClickListener {

    /**
     * Response for the vehicle shown on the detail screen; every branch reads its ids or operator
     * fields from it when an item is clicked.
     */
    public final VehicleDetailResp data;

    /**
     * Serves as the Context that starts each target activity and the operation-info screen.
     */
    public final VehicleDetailActivity activity;

    public VehicleDetailItemClickListener(VehicleDetailResp data, VehicleDetailActivity activity) {
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object obj, int position) {
        // The adapter hands the item over as Object; anything other than a DetailGirdBean makes
        // this cast throw ClassCastException.
        DetailGirdBean bean = (DetailGirdBean) obj;
        // A null item is rejected here, before getTitle is called on it.
        Intrinsics.checkNotNull(bean);
        String title = bean.getTitle();
        // A switch on a null String throws NullPointerException, so a bean without a title is
        // ignored instead.
        if (title != null) {
            // Case labels must match the grid titles character for character; a title that differs
            // in any way falls to the default branch and the item does nothing.
            switch (title) {
                case "保养记录":
                    {
                        Context context = this.activity;
                        String deviceId = data.getDeviceId();
                        // The same pattern repeats in every device-id case below: an explicit
                        // Intent to that record list class, with the device id as its only extra
                        // under "deviceId", started from the activity.
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", deviceId);
                        intent.setClass(context, VehicleDetailMaintainListActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                case "出险记录":
                    {
                        Context context = this.activity;
                        String deviceId = data.getDeviceId();
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", deviceId);
                        intent.setClass(context, VehicleDetailDangerListActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                case "年审记录":
                    {
                        Context context = this.activity;
                        String deviceId = data.getDeviceId();
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", deviceId);
                        intent.setClass(context, VehicleDetailReviewListActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                case "操作信息":
                    // Unlike the other entries, this one builds an OperateBean from the response's
                    // operator name, modification time and creation time, passes the operator name
                    // in both the first and the last position, and opens the screen through the
                    // companion's start method.
                    CommonOperateInfoActivity.Companion.start(this.activity,
                            new OperateBean(data.getOperateUserName(), data.getGmtModified(), data.getGmtCreate(),
                            data.getOperateUserName()));
                    break;
                case "控车日志":
                    {
                        Context context = this.activity;
                        String deviceId = data.getDeviceId();
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", deviceId);
                        intent.setClass(context, VehicleDetailControlListActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                case "故障记录":
                    {
                        Context context = this.activity;
                        String deviceId = data.getDeviceId();
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", deviceId);
                        intent.setClass(context, VehicleDetailFaultListActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                case "维修记录":
                    {
                        Context context = this.activity;
                        String deviceId = data.getDeviceId();
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", deviceId);
                        intent.setClass(context, VehicleDetailRepairListActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                case "违章记录":
                    // violations are looked up by plate number, which may be missing
                    if (!TextUtils.isEmpty(data.getCarPlateNumber())) {
                        Context context = this.activity;
                        String carPlateNumber = data.getCarPlateNumber();
                        Intent intent = new Intent();
                        intent.putExtra("plateNumber", carPlateNumber);
                        intent.setClass(context, VehicleDetailViolationListActivity.class);
                        context.startActivity(intent);
                        // The break sits inside the if, so only an empty or null plate number
                        // falls through to the toast below.
                        break;
                    }
                    // No screen is started in this case; the toast is the only feedback.
                    CommonUtilsKt.showGlobalToast("此车辆没有车牌号，无法查询违章记录");
                    break;
                case "车辆保险":
                    {
                        Context context = this.activity;
                        String deviceId = data.getDeviceId();
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", deviceId);
                        intent.setClass(context, VehicleDetailInsuranceListActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                case "运行日志":
                    {
                        Context context = this.activity;
                        String deviceId = data.getDeviceId();
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", deviceId);
                        intent.setClass(context, VehicleDetailWorkingListActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                // Titles not listed above are ignored without any feedback.
                default:
                    break;
            }
        }
    }
}
