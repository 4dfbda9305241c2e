/*
 * Runnable that routes the user away from the splash screen. It opens the rules screen until the
 * rules are accepted, then login when no access token is stored, otherwise home, and it finishes
 * the splash activity in every case.
 */
package app.splash;

import android.content.Intent;
import android.text.TextUtils;

import com.belbeza.huiguanche.module.common.activity.RuleActivity;
import com.belbeza.huiguanche.module.home.activity.HomeActivity;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;
import com.belbeza.huiguanche.module.splash.SplashActivity;

import app.util2.AppHelper;

public final class SplashNavigator implements Runnable {

    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        if (!activity.ruleAccepted) {
            activity.startActivity(new Intent(activity, RuleActivity.class));
        } else if (TextUtils.isEmpty(AppHelper.getAccessToken())) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            activity.startActivity(new Intent(activity, HomeActivity.class));
        }
        // Finishing after startActivity takes the splash screen off the back stack, so Back from
        // the new screen does not return to it.
        activity.finish();
    }
}
