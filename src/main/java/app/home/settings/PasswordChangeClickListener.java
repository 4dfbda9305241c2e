/*
 * Validates the password-change form and, when it passes, submits the change. Checks run in this
 * order: verification code, new password, confirmation, stored recordCode, equality of the trimmed
 * passwords, then the strength pattern. The first failing check sets the single toast message in
 * str. A passing form sends updateUserPassword, whose reply goes to PasswordChangeResponseConsumer
 * and whose error goes to PasswordChangeErrorConsumer2.
 */
package app.home.settings;

import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityPasswordChangeBinding;
import com.belbeza.huiguanche.module.home.activity.PasswordChangeActivity;

import app.network.ApiServiceHolder;
import app.network.error.MessageException;
import app.network.rx.ErrorHandlerTransformer;
import app.support.MmkvCacheKt;
import app.util.CommonUtilsKt;
import app.util2.AppHelper;
import app.util3.ViewUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.regex.Pattern;

public final class PasswordChangeClickListener implements View.OnClickListener {
    public final PasswordChangeActivity activity;

    @Override
    public final void onClick(View view) {
        PasswordChangeActivity this$0 = activity;
        // The default is the mismatch message, so when the trimmed passwords differ no branch
        // overwrites it and it reaches the final toast unchanged.
        String str = "两次输入密码不一致，请检查后重新输入";
        // z stays true unless the confirmation field has text, so it marks an empty confirmation.
        boolean z = true;
        // An empty verification code and an empty new password both end with the same
        // enter-password message.
        if (((ActivityPasswordChangeBinding) this$0.getBinding()).etVerification.getText().length() != 0) {
            if (!(((ActivityPasswordChangeBinding) this$0.getBinding()).etPassword.getText().length() == 0)) {
                if (((ActivityPasswordChangeBinding) this$0.getBinding()).etPasswordAgain.getText().length() != 0) {
                    z = false;
                }
                if (z) {
                    str = "请再次输入密码";
                } else {
                    try {
                        // checkNotEmpty throws MessageException without declaring it; this lets the catch compile
                        if (false) {
                            throw (MessageException) null;
                        }
                        // recordCode is filled in by VerificationCodeResponseConsumer. While it is
                        // still empty, checkNotEmpty's message is toasted and the method returns.
                        CommonUtilsKt.checkNotEmpty(this$0.recordCode, "请获取验证码");
                    } catch (MessageException e) {
                        this$0.showToast(e.getMessage());
                        return;
                    }
                    if (Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) ((ActivityPasswordChangeBinding) this$0.getBinding()).etPassword.getText().toString()).toString(), kotlin.text.StringsKt.trim((CharSequence) ((ActivityPasswordChangeBinding) this$0.getBinding()).etPasswordAgain.getText().toString()).toString())) {
                        // Accepts 8 to 18 characters and rejects text drawn from two or fewer of
                        // the four groups: uppercase, lowercase, digits and symbols. For example,
                        // "abcd1234" fails the lowercase-and-digit lookahead, while "Abcd1234"
                        // passes all six.
                        if (Pattern.compile("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_!@#$%^&*`~()-+=]+$)(?![a-z0-9]+$)(?![a-z\\W_!@#$%^&*`~()-+=]+$)(?![0-9\\W_!@#$%^&*`~()-+=]+$)[a-zA-Z0-9\\W_!@#$%^&*`~()-+=]{8,18}$").matcher(((ActivityPasswordChangeBinding) this$0.getBinding()).etPasswordAgain.getText()).matches()) {
                            String identifyCode = ((ActivityPasswordChangeBinding) this$0.getBinding()).etVerification.getText().toString();
                            String password = ((ActivityPasswordChangeBinding) this$0.getBinding()).etPassword.getText().toString();
                            String recordCode = this$0.recordCode;
                            // The raw field text is sent. type is always "2", and bdUsersId falls
                            // back to an empty string when no userID is cached.
                            Map reqParams = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("access_token", AppHelper.getAccessToken()), new Pair<>("bdUsersId", MmkvCacheKt.getString("userID", "")), new Pair<>("type", "2"), new Pair<>("identifyCode", identifyCode), new Pair<>("recordCode", recordCode), new Pair<>("password", password)});
                            Observable compose = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().updateUserPassword(reqParams)).compose(ErrorHandlerTransformer.instance);
                            compose.subscribe(new PasswordChangeResponseConsumer(this$0), new PasswordChangeErrorConsumer2(this$0), Functions.EMPTY_ACTION);
                            return;
                        }
                        str = "密码安全等级过低";
                    }
                }
            } else {
                str = "请输入密码";
            }
        } else {
            str = "请输入密码";
        }
        this$0.showToast(str);
    }

    public PasswordChangeClickListener(PasswordChangeActivity activity) {
        this.activity = activity;
    }
}
