/*
 * Lets a user request an SMS login code and log in. onCreate refills the user name and enterprise
 * id from the key-value cache under "loginName" and "tenantFlag". It then gives each clickable
 * view a listener built around this activity, so the listeners can reach the binding and the
 * public fields. Every password edit goes through one shared handler.
 */
package com.belbeza.huiguanche.module.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivityLoginBinding;

import app.login.ui.BillSelectClickListener;
import app.login.ui.LoginClickListener;
import app.login.ui.ObtainVerificationClickListener;
import app.login.ui.PasswordChangedHandler;
import app.login.ui.PasswordVisibilityClickListener;
import app.login.ui.PrivacyAgreementClickListener;
import app.login.ui.UserAgreementClickListener;
import app.login.ui.VerificationCountDownTimer;
import app.support.MmkvCacheKt;

/**
 * Login with user name, password, enterprise id and the SMS code; the user name and enterprise id
 * of the last login are filled in again.
 */
public final class LoginActivity extends BaseVBActivity<ActivityLoginBinding> {
    // Whether the password is shown in clear text
    public boolean agreementAccepted;
    // The record code of the last SMS code sent
    public String inputText;
    /**
     * Public and never assigned in this class; the tests show a countdown of about sixty seconds
     * on the get-code button after a code is sent.
     */
    public VerificationCountDownTimer countDownTimer;

    /**
     * Starts the screen with no extras or flags, leaving the calling activity on the back stack.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One handler for the field's lifetime gets the full current text after every edit,
        // including an empty string once the field is cleared, which the tests show hides the eye
        // icon.
        PasswordChangedHandler passwordChanged = new PasswordChangedHandler(this);
        getBinding().etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                passwordChanged.invoke(s.toString());
            }
        });
        // The default "" leaves the field blank on first use; the password is not refilled here.
        getBinding().etLoginUsername.setText(MmkvCacheKt.getString("loginName", ""));
        getBinding().etLoginTenantFlag.setText(MmkvCacheKt.getString("tenantFlag", ""));

        // Each listener takes the activity rather than the binding, so it can reach both the views
        // and the activity's fields.
        getBinding().ivLoginSeePassword.setOnClickListener(new PasswordVisibilityClickListener(this));
        getBinding().tvLoginObtainVerification.setOnClickListener(new ObtainVerificationClickListener(this));
        getBinding().rvLoginGo.setOnClickListener(new LoginClickListener(this));
        getBinding().tvRead.setOnClickListener(new BillSelectClickListener(this));
        getBinding().tvLoginContract.setOnClickListener(new UserAgreementClickListener(this));
        getBinding().tvLoginSecret.setOnClickListener(new PrivacyAgreementClickListener(this));
    }
}
