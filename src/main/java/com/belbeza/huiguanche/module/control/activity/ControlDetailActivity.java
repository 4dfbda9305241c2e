/*
 * Shows one control application. onCreate takes the application code from the launching intent and
 * stores it, then requestDetail fetches the record through the API's selectCarControlApplyDetail
 * call. The response passes through ViewUtils.withDefaultConfig and the shared
 * ErrorHandlerTransformer before ControlDetailObserver receives it, and failures go to
 * ShowErrorCallback.
 */
package com.belbeza.huiguanche.module.control.activity;

import android.os.Bundle;

import app.control.activity.ControlDetailObserver;
import app.control.activity.ShowErrorCallback;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import app.util3.ViewUtils;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivityControlDetailBinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;
import java.util.Objects;

public final class ControlDetailActivity extends BaseVBActivity<ActivityControlDetailBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreate from the intent extra before the first request, so it holds the code of the
     * application on screen.
     */
    public String applyCode;

    /**
     * Loads the details of the given control application.
     */
    public final void requestDetail(final String applyCode) {
        // Sends the stored access token alongside the code, both as string request parameters.
        Map<String, String> map = MapsKt.mapOf(new Pair<>("access_token", AppHelper.getAccessToken()), new Pair<>("applyCode", applyCode));
        Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().selectCarControlApplyDetail(map)).compose(ErrorHandlerTransformer.instance);
        observable.subscribe(new ControlDetailObserver(this), new ShowErrorCallback(this),
                Functions.EMPTY_ACTION);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requireNonNull throws a NullPointerException if the activity was started without the
		// applyCode extra, so the screen fails before any request is made.
		final String applyCode = Objects.requireNonNull(getIntent().getStringExtra("applyCode"));
		this.applyCode = applyCode;
		requestDetail(applyCode);
	}
}
