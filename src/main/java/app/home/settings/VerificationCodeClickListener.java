/*
 * Requests a password-change verification code when clicked. The request carries only the access
 * token and passes through ViewUtils.withDefaultConfig and ErrorHandlerTransformer. A reply goes
 * to VerificationCodeResponseConsumer and an error to VerificationCodeErrorConsumer.
 */
package app.home.settings;

import android.view.View;

import com.belbeza.huiguanche.module.home.activity.PasswordChangeActivity;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import app.util3.ViewUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;

public final class VerificationCodeClickListener implements View.OnClickListener {
    public final PasswordChangeActivity activity;

    @Override
    public final void onClick(View view) {
        PasswordChangeActivity this$0 = activity;
        // Request parameters: only the access token
        Observable compose = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().updateUserPasswordIdentify(kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("access_token", AppHelper.getAccessToken())}))).compose(ErrorHandlerTransformer.instance);
        // Nothing here disables the trigger, so each click sends a new request until a successful
        // reply disables tvObtainVerification.
        compose.subscribe(new VerificationCodeResponseConsumer(this$0), new VerificationCodeErrorConsumer(this$0), Functions.EMPTY_ACTION);
    }

    public VerificationCodeClickListener(PasswordChangeActivity activity) {
        this.activity = activity;
    }
}
