/*
 * Opens the vehicle picker from the lock screen while fewer than ten vehicles are chosen. It first
 * clears the activity's vehicleSelected flag. It then either starts ControlSelectActivity with a
 * "lock" status and a default VehicleListReq, or toasts that at most ten vehicles may be selected.
 */
package app.control.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.request.VehicleListReq;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.module.control.activity.ControlLockActivity;
import com.belbeza.huiguanche.module.control.activity.ControlSelectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectVehicleClickListener implements View.OnClickListener {
    public final ControlLockActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The flag is cleared before the size check, so it is false even when the picker does not
        // open.
        activity.vehicleSelected = false;
        BaseAdapter adapter = activity.mAdapter;
        if (adapter != null) {
            // The comparison is strictly less than 10: with 9 vehicles the picker opens, and with
            // 10 the limit toast shows.
            if (adapter.getMData().size() < 10) {
                Context context= activity;
                String lockStatus= "lock";
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(lockStatus, "lockStatus");
                Intent intent= new Intent();
                // Only the second parameter, "1", is given explicitly.
                VehicleListReq vehicleListReq= new VehicleListReq(null, "1", null, null, null, null, null, null, null, null, null, null, null, null, null);
                intent.putExtra("lockStatus", lockStatus);
                // The request object travels as an Intent extra, so it must be a type one of
                // putExtra's overloads accepts.
                intent.putExtra("VehicleListReq", vehicleListReq);
                intent.setClass(context, ControlSelectActivity.class);
                activity.startActivity(intent);
            } else {
                activity.showToast("最多选择10辆车");
            }
        } else {
            // Thrown when mAdapter was never assigned; the flag above has already been cleared by
            // then.
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    public SelectVehicleClickListener(ControlLockActivity activity) {
        this.activity = activity;
    }
}
