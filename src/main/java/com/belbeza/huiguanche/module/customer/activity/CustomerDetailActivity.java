/*
 * Shows one customer's details. onCreate reads the partyId extra, registers with EventBus and
 * calls loadCustomerDetail, which asks the viewCustomer endpoint for that customer using the
 * current access token and passes the reply to DetailLoadConsumer, or a failure to
 * DetailErrorConsumer. A customerEditSuccessEvent received while registered loads the same
 * customer again. onDestroy unregisters, so later events no longer reach this screen.
 */
package com.belbeza.huiguanche.module.customer.activity;

import android.os.Bundle;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.databinding.ActivityCustomerDetailBinding;

import app.customer.action.DetailErrorConsumer;
import app.customer.action.DetailLoadConsumer;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import app.util3.ViewUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CustomerDetailActivity extends BaseVBActivity<ActivityCustomerDetailBinding> {
    public static final int DEFAULT_PARTY_STATE = 0;
    /**
     * Assigned once in onCreate from the intent extra; every load and reload reads it from here.
     */
    public String partyId;

    public final void loadCustomerDetail() {
        String str = this.partyId;
        // partyId is null only before onCreate has assigned it; in that case an
        // UninitializedPropertyAccessException is thrown and no request is sent.
        if (str != null) {
            Intrinsics.checkNotNullParameter(str, "partyId");
            // The request map has exactly two keys, access_token and partyId.
            // ErrorHandlerTransformer is composed after the default config, so failures reach the
            // second subscriber.
            io.reactivex.rxjava3.core.Observable compose = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().viewCustomer(MapsKt.mapOf(new Pair("access_token", AppHelper.getAccessToken()), new Pair("partyId", str)))).compose(ErrorHandlerTransformer.instance);
            Intrinsics.checkNotNullExpressionValue(compose, "RetrofitManager.service.…s.exceptionTransformer())");
            compose.subscribe(new DetailLoadConsumer(this), new DetailErrorConsumer(this), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("partyId");
            throw null;
        }
    }

    /**
     * Runs on the main thread; events with any other name are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void customerRefreshEvent(EventBean<String> eventBean) {
        if (ViewUtils.isSameEvent(eventBean, "eventBean", "customerEditSuccessEvent")) {
            loadCustomerDetail();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        String stringExtra = getIntent().getStringExtra("partyId");
        // A missing partyId extra throws here, so callers must always put one in the intent.
        Intrinsics.checkNotNull(stringExtra);
        this.partyId = stringExtra;
        loadCustomerDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
