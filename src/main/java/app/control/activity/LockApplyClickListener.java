/*
 * Validates a lock request and asks the user to confirm it. On click it joins the device IDs of
 * every vehicle in the activity's adapter into one comma-terminated string held in a
 * Ref.ObjectRef. It then checks that the string and the control reason are not empty. If both
 * pass, it shows a confirmation dialog whose LockConfirmListener receives the same ref and submits
 * it.
 */
package app.control.activity;

import android.view.View;

import com.belbeza.huiguanche.bean.response.VehicleListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.databinding.ActivityControlLockBinding;
import com.belbeza.huiguanche.module.control.activity.ControlLockActivity;

import app.network.error.MessageException;
import app.util.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class LockApplyClickListener implements View.OnClickListener {
    public final ControlLockActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The string is boxed in a Ref so that the dialog listener can read the value built here
        // after the user answers.
        Ref.ObjectRef<String> devices = new Ref.ObjectRef<>();
        devices.element = "";
        BaseAdapter adapter = activity.mAdapter;
        if (adapter != null) {
            Iterable vehicles = (Iterable)adapter.getMData();
            Collection results = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(vehicles, 10)));
            Iterator iterator = vehicles.iterator();

            while(iterator.hasNext()) {
                VehicleListResp element = (VehicleListResp)iterator.next();
                // Each ID gets a trailing comma: devices "A1" and "B2" give "A1,B2,", which
                // LockConfirmListener trims before sending. An empty adapter leaves the string as
                // "".
                devices.element = devices.element + element.getDeviceId() + ",";
                Unit unit = Unit.INSTANCE;
                results.add(unit);
            }

            try {
                // lets the catch below compile when the exception is checked
                if (false) {
                    throw (MessageException) null;
                }
                // The checks run in order, so missing vehicles are reported before a missing
                // reason. A MessageException from either check skips the dialog, and its message
                // is toasted in the catch below.
                CommonUtilsKt.checkNotEmpty(devices.element, "请添加申请车辆");
                CommonUtilsKt.checkNotEmpty(((ActivityControlLockBinding)activity.getBinding()).cetvControlReason.getInputStr(), "请填写控车原因");
                (new CommonAlertDialog.Builder())
                        .setContext(activity)
                        .setTitle("确定提交锁车申请？")
                        .setLeft("取消")
                        .setRight("确定")
                        .setDialogClickListener(new LockConfirmListener(activity, devices))
                        .build()
                        .show();
            } catch (MessageException exception) {
                activity.showToast(exception.getMessage());
            }

        } else {
            // Reached when mAdapter was never assigned. UninitializedPropertyAccessException
            // naming mAdapter is thrown, and nothing is validated.
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    public LockApplyClickListener(ControlLockActivity activity) {
        this.activity = activity;
    }
}
