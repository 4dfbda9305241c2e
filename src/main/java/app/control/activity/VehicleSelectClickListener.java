/*
 * Validates the unlock form and, when it passes, shows a confirmation popup. A single pass over
 * the activity's adapter splits plate numbers by car origin and builds a device-id string; that
 * string and the apply-reason field are then checked. Any MessageException raised in the try block
 * becomes a toast, and the popup is not shown. The popup's right button is wired to
 * UnlockSubmitAction together with the device-id holder.
 */
package app.control.activity;

import android.view.View;

import com.belbeza.huiguanche.bean.response.VehicleListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.databinding.ActivityControlUnlockBinding;
import com.belbeza.huiguanche.module.control.activity.ControlUnlockActivity;

import app.control.common.ControlPopupWindow;
import app.control.common.PopupDismissCallbackListener;
import app.util.CommonUtilsKt;
import app.util2.ValidatorKt;
import app.network.error.MessageException;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

public final class VehicleSelectClickListener implements View.OnClickListener {

    public final ControlUnlockActivity activity;

    @Override
    public final void onClick(View view) {
        ControlUnlockActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The holder object itself, not a copy of the string, is passed to UnlockSubmitAction
        // below.
        final ObjectRef deviceIds = new ObjectRef<>();
        deviceIds.element = "";
        try {
            // lets the catch below compile when the exception is checked
            if (false) {
                throw (MessageException) null;
            }
            ArrayList<String> originOnePlateNumbers = new ArrayList<>();
            ArrayList<String> otherPlateNumbers = new ArrayList<>();
            BaseAdapter baseAdapter = activity.mAdapter;
            if (baseAdapter != null) {
                Iterable mData = baseAdapter.getMData();
                ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(mData, 10));
                for (VehicleListResp it : (Iterable<VehicleListResp>) mData) {
                    // areEqual is null-safe: only origin "1" goes to the first list, and a null or
                    // any other origin goes to the second.
                    if (Intrinsics.areEqual(it.getCarOrigin(), "1")) {
                        originOnePlateNumbers.add(it.getCarPlateNumber());
                    } else {
                        otherPlateNumbers.add(it.getCarPlateNumber());
                    }
                    // device ids are collected as a comma-terminated list
                    deviceIds.element = ((String) deviceIds.element) + it.getDeviceId() + ',';
                    results.add(Unit.INSTANCE);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // With an empty adapter the string stays "", the case this check rejects; one vehicle
            // always makes it non-empty because a comma is appended.
            CommonUtilsKt.checkNotEmpty((String) deviceIds.element, "请添加车辆");
            CommonEditClickView commonEditClickView = ((ActivityControlUnlockBinding) activity.getBinding()).cecvApplyReason;
            Intrinsics.checkNotNullExpressionValue(commonEditClickView, "binding.cecvApplyReason");
            // This check runs only if the vehicle check returned normally.
            ValidatorKt.checkClickView(commonEditClickView);
            ControlPopupWindow controlPopupWindow = new ControlPopupWindow(activity, originOnePlateNumbers, otherPlateNumbers);
            UnlockSubmitAction rightClick = new UnlockSubmitAction(activity, deviceIds);
            Intrinsics.checkNotNullParameter(rightClick, "rightClick");
            // The right button's listener receives both the popup and the submit action; the popup
            // is then anchored below the title view.
            controlPopupWindow.getBinding().tvRight.setOnClickListener(new PopupDismissCallbackListener(controlPopupWindow, rightClick));
            controlPopupWindow.showAsDropDown(((ActivityControlUnlockBinding) activity.getBinding()).title);
        } catch (MessageException e) {
            activity.showToast(e.getMessage());
        }

    }

    public VehicleSelectClickListener(ControlUnlockActivity controlUnlockActivity) {
        this.activity = controlUnlockActivity;
    }
}
