/*
 * Takes the reply to the write-off request. On success it starts a logout call carrying the
 * current access token. The logout reply goes to WriteOffLogoutResponseConsumer with the same
 * activity, and its errors go to WriteOffErrorConsumer2. A failed reply only shows its message on
 * the activity.
 */
package app.home.settings;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.home.activity.WriteOffActivity;

import java.util.Map;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import app.util3.ViewUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;

/**
 * Handles the write-off reply: the account is gone, so the session is logged out.
 */
public final class WriteOffResponseConsumer implements Consumer {
    public final WriteOffActivity activity;

    @Override
    public final void accept(Object obj) {
        WriteOffActivity this$0 = activity;
        // The raw Consumer receives Object, so the upstream must emit BaseResp; any other type
        // throws ClassCastException here.
        BaseResp it = (BaseResp) obj;
        if (it.isSuccess()) {
            // The token is read when the reply arrives, so the logout names the session that is
            // current at that moment.
            Map map = kotlin.collections.MapsKt.mapOf(new Pair<>("access_token", AppHelper.getAccessToken()));
            Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().logout(map))
                    .compose(ErrorHandlerTransformer.instance);
            observable.subscribe(new WriteOffLogoutResponseConsumer(this$0), WriteOffErrorConsumer2.INSTANCE, Functions.EMPTY_ACTION);
            return;
        }
        // Reached only when isSuccess is false, because the success branch returns before this.
        this$0.showToast(it.getMsg());
    }

    public WriteOffResponseConsumer(WriteOffActivity activity) {
        this.activity = activity;
    }
}
