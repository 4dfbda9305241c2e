/*
 * Shows one delivery's details. onCreate reads the deliveryCode extra, registers with EventBus and
 * calls loadDelivery, which asks the orderDeliveryCarDetail endpoint for that code using the
 * current access token and passes the reply to DeliveryDetailBindConsumer, or a failure to
 * DeliveryDetailErrorHandler. A deliverySuccessEvent received while registered loads the same
 * delivery again. onDestroy unregisters, so later events no longer reach this screen.
 */
package com.belbeza.huiguanche.module.delivery.activity;

import android.os.Bundle;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.databinding.ActivityDeliveryDetailBinding;

import app.delivery.detail.DeliveryDetailBindConsumer;
import app.delivery.detail.DeliveryDetailErrorHandler;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import app.util3.ViewUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class DeliveryDetailActivity extends BaseVBActivity<ActivityDeliveryDetailBinding> {
    public static final int DEFAULT_DELIVERY_STATE = 0;
    /**
     * Assigned once in onCreate from the intent extra; reloads read it from here.
     */
    public String deliveryCode;

    /**
     * Takes the code as a parameter instead of reading the field, so any non-null code can be
     * loaded; a null argument throws before any request is sent.
     */
    public final void loadDelivery(String str) {
        Intrinsics.checkNotNullParameter(str, "deliveryCode");
        // The request map has exactly two keys, access_token and deliveryCode.
        // ErrorHandlerTransformer is composed after the default config, so failures reach the
        // second subscriber.
        io.reactivex.rxjava3.core.Observable compose = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().orderDeliveryCarDetail(MapsKt.mapOf(new Pair("access_token", AppHelper.getAccessToken()), new Pair("deliveryCode", str)))).compose(ErrorHandlerTransformer.instance);
        Intrinsics.checkNotNullExpressionValue(compose, "RetrofitManager.service.…s.exceptionTransformer())");
        compose.subscribe(new DeliveryDetailBindConsumer(this), new DeliveryDetailErrorHandler(this), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
    }

    /**
     * Without a threadMode, EventBus delivers on the posting thread, so the reload starts from
     * whichever thread posted the event.
     */
    @Subscribe
    public final void deliveryRefreshEvent(EventBean<String> eventBean) {
        if (ViewUtils.isSameEvent(eventBean, "eventBean", "deliverySuccessEvent")) {
            // Null only before onCreate has assigned it; in that case an
            // UninitializedPropertyAccessException is thrown instead of sending a request.
            String str = this.deliveryCode;
            if (str != null) {
                loadDelivery(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("deliveryCode");
                throw null;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        String stringExtra = getIntent().getStringExtra("deliveryCode");
        // A missing deliveryCode extra throws here, so callers must always put one in the intent.
        Intrinsics.checkNotNull(stringExtra);
        this.deliveryCode = stringExtra;
        String str = this.deliveryCode;
        if (str != null) {
            loadDelivery(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("deliveryCode");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
