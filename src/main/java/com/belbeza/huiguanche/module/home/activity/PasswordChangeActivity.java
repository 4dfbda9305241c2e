/*
 * Sets up the password change screen and nothing more. The phone number comes from the stored user
 * data, and each of the four clickable views gets a listener that holds this activity. Those
 * listeners share state with the screen through the public fields, which start as null and false.
 */
package com.belbeza.huiguanche.module.home.activity;

import android.os.Bundle;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivityPasswordChangeBinding;

import app.home.settings.PasswordChangeClickListener;
import app.home.settings.PasswordChangeCountdownTimer;
import app.home.settings.ToggleConfirmPasswordVisibilityListener;
import app.home.settings.TogglePasswordVisibilityListener;
import app.home.settings.VerificationCodeClickListener;
import app.util2.AppHelper;

/**
 * Changes the password with an SMS code sent to the user's phone; success logs out.
 */
public final class PasswordChangeActivity extends BaseVBActivity<ActivityPasswordChangeBinding> {
    // The record code of the last SMS code sent
    public String recordCode;
    // Whether the confirmation field shows its text
    public boolean confirmPasswordVisible;
    // Whether the new password field shows its text
    public boolean passwordVisible;
    /**
     * Stays null until something outside onCreate assigns it; this class never creates one.
     */
    public PasswordChangeCountdownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().tvPhoneNumber.setText(AppHelper.getUserTel());
        getBinding().tvObtainVerification.setOnClickListener(new VerificationCodeClickListener(this));
        getBinding().ivSeePassword.setOnClickListener(new TogglePasswordVisibilityListener(this));
        getBinding().ivSeePasswordAgain.setOnClickListener(new ToggleConfirmPasswordVisibilityListener(this));
        getBinding().btnBottom.setOnClickListener(new PasswordChangeClickListener(this));
    }
}
