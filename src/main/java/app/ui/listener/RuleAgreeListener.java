/*
 * Handles a click on the agree control of the rules screen. It records the agreement, starts the
 * Umeng SDK, opens the next screen and closes the rules screen. The next screen depends on the
 * stored access token: none means LoginActivity, otherwise HomeActivity.
 */
package app.ui.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belbeza.huiguanche.module.common.activity.RuleActivity;
import com.belbeza.huiguanche.module.home.activity.HomeActivity;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;
import com.umeng.commonsdk.UMConfigure;

import app.support.MmkvCacheKt;
import kotlin.jvm.internal.Intrinsics;

public final class RuleAgreeListener implements View.OnClickListener {
    public final RuleActivity activity;

    public RuleAgreeListener(RuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Stored first, so agreement is saved even if a later step throws.
        MmkvCacheKt.putValue("checkRule", Boolean.TRUE);
        Intrinsics.checkNotNullParameter(this.activity, "context");
        String appKey = "YOUR_UMENG_APP_KEY";
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        UMConfigure.setLogEnabled(true);
        // Umeng starts only after agreement, with channel and push secret null and device type 1.
        UMConfigure.init(this.activity, appKey, null, 1, null);
        // A missing token reads as the empty default and counts as not logged in.
        if (TextUtils.isEmpty(MmkvCacheKt.getString("accessToken", ""))) {
            Intrinsics.checkNotNullParameter(this.activity, "context");
            this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        } else {
            Intrinsics.checkNotNullParameter(this.activity, "context");
            this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
        }
        // finish comes after startActivity, so the rules screen leaves the back stack once the
        // next screen has been launched.
        this.activity.finish();
    }
}
