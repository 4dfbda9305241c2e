/*
 * Attaches a listener holding this activity to each of its two buttons. The screen keeps no state,
 * and all the work happens in those listeners.
 */
package com.belbeza.huiguanche.module.obvolin.activity;

import android.os.Bundle;

import app.obvolin.detail.DevicesDescribeEmailClickListener;
import app.obvolin.detail.DevicesDescribePhoneClickListener;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivityObvolinDescribeBinding;

/**
 * Screen that explains device management; one button copies the contact address and the other
 * dials the service number.
 */
public final class DevicesDescribeActivity extends BaseVBActivity<ActivityObvolinDescribeBinding> {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().btnCopy.setOnClickListener(new DevicesDescribeEmailClickListener(this));
        getBinding().btnCall.setOnClickListener(new DevicesDescribePhoneClickListener(this));
    }
}
