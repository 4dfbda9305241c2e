/*
 * A dialog listener that submits the lock request once the user confirms. Cancelling does nothing.
 * Confirming reads the shared device string and sends it with type "lock" and the lock screen's
 * reason through ControlApi. The response goes to LockApplyResultCallback and errors go to
 * LockApplyErrorCallback.
 */
package app.control.activity;

import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.databinding.ActivityControlLockBinding;
import com.belbeza.huiguanche.module.control.activity.ControlLockActivity;

import app.control.common.ControlApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.jvm.internal.Ref;

import java.util.Objects;

public final class LockConfirmListener implements CommonAlertDialog.DialogClickListener {
    public final ControlLockActivity activity;
    public final Ref.ObjectRef<String> selectedDevices;

    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick() {
        String devices = selectedDevices.element;
        // A missing activity throws NullPointerException here, before any request is built.
        Objects.requireNonNull(activity);
        // The list built by LockApplyClickListener ends with a comma; trimEnd is applied to it
        // together with ',' before it is sent.
        Observable request = (new ControlApi()).requestControl("lock",
                kotlin.text.StringsKt.trimEnd(devices, ','),
                ((ActivityControlLockBinding)activity.getBinding()).cetvControlReason.getInputStr(),
                null,
                null);
        // Memo and accessory are passed as null, so ControlApi leaves both keys out of the request
        // map.
        request.subscribe(new LockApplyResultCallback(activity),
                new LockApplyErrorCallback(activity),
                Functions.EMPTY_ACTION);
    }

    public LockConfirmListener(ControlLockActivity activity, Ref.ObjectRef<String> selectedDevices) {
        this.activity = activity;
        this.selectedDevices = selectedDevices;
    }
}
