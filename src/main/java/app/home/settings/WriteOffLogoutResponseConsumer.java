/*
 * Handles the logout reply on the write-off screen. On success it removes the cached access token,
 * opens the login screen and finishes WriteOffActivity. On failure it shows the server message as
 * a global toast and stays on the screen.
 */
package app.home.settings;

import android.content.Intent;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.home.activity.WriteOffActivity;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;

import app.support.MmkvCacheKt;
import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class WriteOffLogoutResponseConsumer implements Consumer {
    public final WriteOffActivity writeOffActivity;

    @Override
    public final void accept(Object obj) {
        WriteOffActivity this$0 = writeOffActivity;
        BaseResp it = (BaseResp) obj;
        if (it.isSuccess()) {
            MmkvCacheKt.remove("accessToken");
            this$0.startActivity(new Intent(this$0, LoginActivity.class));
            // finish() keeps Back on the login screen from returning to the write-off screen.
            this$0.finish();
            return;
        }
        CommonUtilsKt.showGlobalToast(it.getMsg());
    }

    public WriteOffLogoutResponseConsumer(WriteOffActivity writeOffActivity) {
        this.writeOffActivity = writeOffActivity;
    }
}
