/*
 * Handles the password-change reply. Unless result equals "success", it toasts the server message
 * and stops. On success it chains a logout request carrying only the access token;
 * LogoutResponseConsumer handles the reply and PasswordChangeErrorConsumer.INSTANCE handles any
 * error.
 */
package app.home.settings;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.home.activity.PasswordChangeActivity;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import app.util3.ViewUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeResponseConsumer implements Consumer {
    public final PasswordChangeActivity activity;

    @Override
    public final void accept(Object obj) {
        PasswordChangeActivity this$0 = activity;
        BaseResp it = (BaseResp) obj;
        // This checks the result string rather than isSuccess, and areEqual is case-sensitive, so
        // for example "SUCCESS" takes the failure branch.
        if (!Intrinsics.areEqual(it.getResult(), "success")) {
            this$0.showToast(it.getMsg());
            return;
        }
        // Password changed: log out so the user signs in again
        Observable compose = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().logout(kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("access_token", AppHelper.getAccessToken())}))).compose(ErrorHandlerTransformer.instance);
        compose.subscribe(new LogoutResponseConsumer(this$0), PasswordChangeErrorConsumer.INSTANCE, Functions.EMPTY_ACTION);
    }

    public PasswordChangeResponseConsumer(PasswordChangeActivity activity) {
        this.activity = activity;
    }
}
