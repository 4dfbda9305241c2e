/*
 * Opens the vehicle picker from the unlock screen, passing lock status "unLock" and a
 * VehicleListReq, but only while fewer than ten vehicles are already listed in the activity's
 * adapter.
 */
package app.control.activity;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.request.VehicleListReq;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.module.control.activity.ControlSelectActivity;
import com.belbeza.huiguanche.module.control.activity.ControlUnlockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectVehicleClickListener2 implements View.OnClickListener {

    public final ControlUnlockActivity activity;

    @Override
    public final void onClick(View view) {
        ControlUnlockActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This flag is cleared before the limit check, so it is false after every tap, even when
        // the limit blocks navigation.
        activity.vehicleSelected = false;
        BaseAdapter baseAdapter = activity.mAdapter;
        if (baseAdapter != null) {
            // The test is strictly less than 10: with 9 listed vehicles the picker opens, and with
            // 10 the toast shows and nothing is started.
            if (baseAdapter.getMData().size() < 10) {
                String str = "unLock";
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(str, "lockStatus");
                Intent intent = new Intent();
                // Only the second argument is set.
                VehicleListReq req = new VehicleListReq(null, "1", null, null, null, null, null, null, null, null, null, null, null, null, null);
                intent.putExtra("lockStatus", str);
                // The request is put into the Intent as an extra, so VehicleListReq must be
                // Parcelable or Serializable.
                intent.putExtra("VehicleListReq", req);
                intent.setClass(activity, ControlSelectActivity.class);
                activity.startActivity(intent);
            } else {
                activity.showToast("最多选择10辆车");
            }
        } else {
            // If mAdapter was never set, this throws rather than treating the list as empty.
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

    }

    public SelectVehicleClickListener2(ControlUnlockActivity controlUnlockActivity) {
        this.activity = controlUnlockActivity;
    }
}
