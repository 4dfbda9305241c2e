/*
 * A zero-argument action that submits an unlock request from ControlUnlockActivity. It reads the
 * shared comma-terminated device string and trims its trailing commas. It takes the reason and
 * memo from the screen and serialises any attached pictures to JSON with Gson. It then sends
 * everything with type "unLock" through ControlApi, routing the response to UnlockResultConsumer
 * and errors to UnlockErrorToastConsumer.
 */
package app.control.activity;

import com.google.gson.Gson;
import com.belbeza.huiguanche.databinding.ActivityControlUnlockBinding;
import com.belbeza.huiguanche.module.control.activity.ControlUnlockActivity;

import app.control.common.ControlApi;

import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.Nullable;

public final class UnlockSubmitAction extends Lambda implements Function0 {
    public final ControlUnlockActivity activity;
    public final Ref.ObjectRef<String> selectedDevices;

    @Nullable
    @Override
    public Object invoke() {
        ControlUnlockActivity unlockActivity = this.activity;
        String devices = this.selectedDevices.element;
        String accessory;
        // With no pictures, accessory stays null and ControlApi omits the accessory key. With
        // pictures, the whole list becomes a single JSON string.
        if (((ActivityControlUnlockBinding)unlockActivity.getBinding()).csuavAccessory.getPicList().size() > 0) {
            Gson gson = new Gson();
            accessory = gson.toJson(((ActivityControlUnlockBinding)unlockActivity.getBinding()).csuavAccessory.getPicList());
        } else {
            accessory = null;
        }
        new ControlApi()
                .requestControl("unLock",
                        kotlin.text.StringsKt.trimEnd(devices, ','),
                        ((ActivityControlUnlockBinding)unlockActivity.getBinding()).cecvApplyReason.getContentText(),
                        ((ActivityControlUnlockBinding)unlockActivity.getBinding()).cetvMemo.getInputStr(),
                        accessory)
                .subscribe(new UnlockResultConsumer(unlockActivity),
                        new UnlockErrorToastConsumer(unlockActivity),
                        Functions.EMPTY_ACTION);
        // Returns Unit because Function0 must yield a value; the result carries nothing for the
        // caller.
        return Unit.INSTANCE;
    }

    public UnlockSubmitAction(ControlUnlockActivity activity, Ref.ObjectRef<String> selectedDevices) {
        super(0);
        this.activity = activity;
        this.selectedDevices = selectedDevices;
    }
}
