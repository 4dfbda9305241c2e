/*
 * Consumes an upload response for the unlock screen. On success the returned string is added as a
 * picture to the accessory view under a fixed label; otherwise the server message is toasted.
 */
package app.control.activity;

import com.belbeza.huiguanche.bean.AccessoryBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.databinding.ActivityControlUnlockBinding;
import com.belbeza.huiguanche.module.control.activity.ControlUnlockActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockPhotoConsumer implements Consumer {

    public final ControlUnlockActivity activity;

    @Override
    public final void accept(Object obj) {
        ControlUnlockActivity unlockActivity = activity;
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(unlockActivity, "this$0");
        if (baseResp.isSuccess()) {
            ((ActivityControlUnlockBinding) unlockActivity.getBinding()).csuavAccessory.addPic(new AccessoryBean("控车附件照片", (String) baseResp.getData()));
        } else {
            unlockActivity.showToast(baseResp.getMsg());
        }

    }

    public UnlockPhotoConsumer(ControlUnlockActivity controlUnlockActivity) {
        this.activity = controlUnlockActivity;
    }
}
