/*
 * Fills an about screen: it shows the version name with a V prefix and gives each settings row its
 * own click listener. Every listener is handed this activity, and onCreate does nothing else. The
 * work behind each row therefore happens in its listener, not here.
 */
package com.belbeza.huiguanche.module.home.activity;

import android.os.Bundle;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivityAboutBinding;

import app.home.settings.CheckUpdateClickListener;
import app.home.settings.PermissionClickListener;
import app.home.settings.PrivacyAgreementClickListener;
import app.home.settings.UserAgreementClickListener;
import app.support.AppUtils;

/**
 * About: the version, the update check, the agreements and the permission settings.
 */
public final class AboutActivity extends BaseVBActivity<ActivityAboutBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().tvVersion.setText("V" + AppUtils.getVersionName(this));
        // 检查更新
        getBinding().rlCheckVersion.setOnClickListener(new CheckUpdateClickListener(this));
        // 用户协议
        getBinding().rlContract.setOnClickListener(new UserAgreementClickListener(this));
        // 隐私协议
        getBinding().rlSecret.setOnClickListener(new PrivacyAgreementClickListener(this));
        // 权限设置
        getBinding().rlPermission.setOnClickListener(new PermissionClickListener(this));
    }
}
