/*
 * Requests a verification code. It checks that username, password and tenant flag are filled,
 * encodes the password the same way as LoginClickListener, and posts the map to getIdentifyCode. A
 * successful reply goes to VerificationCodeConsumer, which stores the code number and starts the
 * resend countdown; stream errors are shown as toasts by LoginErrorConsumer. The code field and
 * agreement box are not checked here.
 */
package app.login.ui;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityLoginBinding;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;

import app.util3.ViewUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

public final class ObtainVerificationClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public ObtainVerificationClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(final View view) {
        // Yields the prompt for the first empty field among username, password and tenant flag, or
        // an empty string when all three are filled.
        String strUsername = ViewUtils.isTextEmpty(((ActivityLoginBinding) activity.getBinding()).etLoginUsername) ? "请输入用户名" : ViewUtils.isTextEmpty(((ActivityLoginBinding) activity.getBinding()).etLoginPassword) ? "请输入密码" : ViewUtils.isTextEmpty(((ActivityLoginBinding) activity.getBinding()).etLoginTenantFlag) ? "请输入企业标识" : "";
        if (TextUtils.isEmpty(strUsername)) {
            String tenantFlag = ((ActivityLoginBinding) activity.getBinding()).etLoginTenantFlag.getText().toString();
            String userName = ((ActivityLoginBinding) activity.getBinding()).etLoginUsername.getText().toString();
            String password = ((ActivityLoginBinding) activity.getBinding()).etLoginPassword.getText().toString();
            // Four slots, because unlike the login map this one has no identifyCode or recordCode.
            Pair<String, ? extends Object>[] pairArr = new Pair[4];
            pairArr[0] = new Pair<>("applicationFlag", "HIC");
            pairArr[1] = new Pair<>("userName", userName);
            try {
                MessageDigest instance = MessageDigest.getInstance("md5");
                byte[] bytes = password.getBytes(Charsets.UTF_8);
                byte[] digest = instance.digest(bytes);
                // Signum 1 keeps the number non-negative, but toString(16) then drops leading zero
                // digits.
                BigInteger bigInt = new BigInteger(1, digest);
                String text = bigInt.toString(16);
                // Pads back to 32 hex characters: a digest starting with byte 0x0a prints as 31
                // digits and gets one leading zero.
                while (text.length() < 32) {
                    text = "0" + text;
                }
                // The password is sent as Base64 of "tenantFlag-" followed by the hex MD5 of the password
                String str = tenantFlag + '-' + text;
                byte[] bytes2 = str.getBytes(Charsets.UTF_8);
                // Flag 2 is Base64.NO_WRAP, so no line breaks or trailing newline end up in the
                // value.
                String password2 = Base64.encodeToString(bytes2, 2);
                pairArr[2] = new Pair<>("password", password2);
                pairArr[3] = new Pair<>("tenantFlag", tenantFlag);
                Map map = MapsKt.mutableMapOf(pairArr);
                io.reactivex.rxjava3.core.Observable b2 = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().getIdentifyCode(map)).compose(ErrorHandlerTransformer.instance);
                b2.subscribe(new VerificationCodeConsumer(activity), new LoginErrorConsumer(activity), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
            } catch (NoSuchAlgorithmException e) {
                // Rethrows as unchecked, so a missing MD5 provider fails the click instead of
                // skipping the request.
                throw new RuntimeException("没有md5这个算法！");
            }
        } else {
            activity.showToast(strUsername);
        }
    }
}
