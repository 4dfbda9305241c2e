/*
 * Loads the car-change detail of the order in the "orderNo" extra as soon as the screen is
 * created. The request sends that number with the access token and goes through the shared request
 * configuration and error transformer. The result goes to OrderChangeDetailCallback and failures
 * to OrderChangeErrorCallback, both given this activity. showEmptyState switches between the
 * detail layout and the empty placeholder.
 */
package com.belbeza.huiguanche.module.order.activity;

import android.os.Bundle;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.databinding.ActivityOrderChangeInfoBinding;

import app.util3.ViewUtils;
import app.order.listener.OrderChangeDetailCallback;
import app.order.listener.OrderChangeErrorCallback;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class OrderDetailChangeActivity extends BaseVBActivity<ActivityOrderChangeInfoBinding> {

    public final static int DEFAULT_VALUE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String orderNo = this.getIntent().getStringExtra("orderNo");
        // A missing extra throws here, before the request is sent.
        Intrinsics.checkNotNull(orderNo);
        Map map = MapsKt.mapOf(new Pair[]{new Pair<>("access_token", AppHelper.getAccessToken()), new Pair<>("orderNo", orderNo)});
        Observable observerable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().orderChangeCarDetail(map)).compose(ErrorHandlerTransformer.instance);
        observerable.subscribe(new OrderChangeDetailCallback(this), new OrderChangeErrorCallback(this), Functions.EMPTY_ACTION);
    }

    /**
     * Exactly one of the two views is visible: 0 is View.VISIBLE and 8 is View.GONE, so true hides
     * the details and shows the placeholder.
     */
    public final void showEmptyState(boolean showEmpty) {
        if (!showEmpty) {
            getBinding().llChangeInfo.setVisibility(0);
            getBinding().listNull.rlNull.setVisibility(8);
        } else {
            getBinding().llChangeInfo.setVisibility(8);
            getBinding().listNull.rlNull.setVisibility(0);
        }

    }


}
