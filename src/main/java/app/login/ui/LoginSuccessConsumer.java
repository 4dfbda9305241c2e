/*
 * Handles a login response: on success it caches the returned token, the typed username and tenant
 * flag, removes any cached password, then opens the home screen and closes the login screen; on
 * failure it shows the response message as a toast.
 */
package app.login.ui;

import android.content.Intent;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.databinding.ActivityLoginBinding;
import com.belbeza.huiguanche.module.home.activity.HomeActivity;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;

import app.support.MmkvCacheKt;

public final class LoginSuccessConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final LoginActivity activity;

    public LoginSuccessConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        // Unchecked cast, so an emitted object that is not a BaseResp throws ClassCastException
        // here.
        BaseResp<String> it = (BaseResp<String>) o;
        if (it.isSuccess()) {
            MmkvCacheKt mmkvCacheKt = MmkvCacheKt.instance;
            mmkvCacheKt.putValue("accessToken", it.getData());
            mmkvCacheKt.putValue("loginName", activity.getBinding().etLoginUsername.getText().toString());
            MmkvCacheKt.remove("loginPassword");
            mmkvCacheKt.putValue("tenantFlag", ((ActivityLoginBinding) activity.getBinding()).etLoginTenantFlag.getText().toString());
            // Finishing after starting the home screen removes the login screen from the back
            // stack.
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        } else {
            activity.showToast(it.getMsg());
        }
    }
}
