/*
 * Shows the control description screen and attaches click listeners, each built with this
 * activity, to its copy and call buttons.
 */
package com.belbeza.huiguanche.module.control.activity;

import android.os.Bundle;

import app.control.activity.ContactServiceClickListener;
import app.control.activity.HotlineClickListener;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivityControlDescribeBinding;

public final class ControlDescribeActivity extends BaseVBActivity<ActivityControlDescribeBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both listeners receive this activity, so they can act on it when their buttons are
		// tapped.
		getBinding().btnCopy.setOnClickListener(new ContactServiceClickListener(this));
		getBinding().btnCall.setOnClickListener(new HotlineClickListener(this));
	}
}
