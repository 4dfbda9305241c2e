/*
 * Launcher screen. It reads the stored rules-agreed flag into ruleAccepted, then posts a
 * SplashNavigator on the logo view to run after 1500 ms. The navigator is given this activity.
 */
package com.belbeza.huiguanche.module.splash;

import android.os.Bundle;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivitySplashBinding;

import app.splash.SplashNavigator;
import app.support.MmkvCacheKt;

/**
 * The launcher: shows the logo, then hands on to the rules, login or home screen.
 */
public final class SplashActivity extends BaseVBActivity<ActivitySplashBinding> {
    /**
     * Public, so code given this activity, such as the navigator, can read it.
     */
    public boolean ruleAccepted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set by RuleAgreeListener once the user has agreed to the rules
        ruleAccepted = MmkvCacheKt.getBoolean("checkRule");
        // The flag is read before the delay is posted, so it is already set when the navigator
        // runs.
        getBinding().logo.postDelayed(new SplashNavigator(this), 1500);
    }
}
