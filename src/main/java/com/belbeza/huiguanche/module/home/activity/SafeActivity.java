/*
 * Menu screen with two rows, each handing this activity to its own listener. The screen itself
 * keeps no state.
 */
package com.belbeza.huiguanche.module.home.activity;

import android.os.Bundle;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivitySafeBinding;

import app.home.settings.OpenPasswordChangeListener;
import app.home.settings.OpenWriteOffListener;

/**
 * Account safety: change the password, write off the account.
 */
public final class SafeActivity extends BaseVBActivity<ActivitySafeBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().rlPasswordChange.setOnClickListener(new OpenPasswordChangeListener(this));
        getBinding().rlWriteOff.setOnClickListener(new OpenWriteOffListener(this));
    }
}
