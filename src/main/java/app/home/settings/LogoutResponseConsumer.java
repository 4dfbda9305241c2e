/*
 * Handles the logout reply that follows a password change. On success it removes the cached access
 * token, starts the login screen and finishes PasswordChangeActivity. On failure it shows the
 * server message as a global toast.
 */
package app.home.settings;

import android.content.Intent;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.home.activity.PasswordChangeActivity;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;

import app.support.MmkvCacheKt;
import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class LogoutResponseConsumer implements Consumer {
    public final PasswordChangeActivity activity;

    @Override
    public final void accept(Object obj) {
        PasswordChangeActivity this$0 = activity;
        BaseResp it = (BaseResp) obj;
        if (it.isSuccess()) {
            MmkvCacheKt.remove("accessToken");
            this$0.startActivity(new Intent(this$0, LoginActivity.class));
            // finish() takes the password screen off the back stack, so Back from the login screen
            // does not return to it.
            this$0.finish();
            return;
        }
        CommonUtilsKt.showGlobalToast(it.getMsg());
    }

    public LogoutResponseConsumer(PasswordChangeActivity activity) {
        this.activity = activity;
    }
}
