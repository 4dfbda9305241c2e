/*
 * Answers the two buttons of a confirmation dialog on the collect detail screen. The left button
 * does nothing; the right button sends a cancel request for the held collect code. The request
 * passes through ViewUtils.withDefaultConfig and the shared error transformer. A result callback
 * and an error callback, both built with the activity, then receive the outcome.
 */
package app.collect.callback;

import com.belbeza.huiguanche.bean.response.CollectDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util3.ViewUtils;
import app.util2.AppHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Objects;

public final class CollectDetailRightClickListener implements CommonAlertDialog.DialogClickListener {
    public final CollectDetailActivity activity;
    public final CollectDetailResp resp;

    public CollectDetailRightClickListener(CollectDetailActivity activity, CollectDetailResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick() {
        CollectDetailActivity collectDetailActivity = this.activity;
        String collectCode = this.resp.getCollectCode();
        // Fails fast with NullPointerException if no activity was given, before any request is
        // built.
        Objects.requireNonNull(collectDetailActivity);
        Intrinsics.checkNotNullParameter(collectCode, "collectCode");
        Pair[] pairs = new Pair[2];
        String accessToken = AppHelper.getAccessToken();
        pairs[0] = new Pair<>("access_token", accessToken);
        pairs[1] = new Pair<>("collectCode", collectCode);
        // The map holds exactly two entries, the current access token and the collect code, and is
        // passed whole to cancelCollectCar.
        Map map = MapsKt.mapOf(pairs);
        Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().cancelCollectCar(map)).compose(ErrorHandlerTransformer.instance);
        Intrinsics.checkNotNullExpressionValue(observable, "RetrofitManager.service.\u2026s.exceptionTransformer())");
        // The collect code is also handed to the result callback, so it knows which collect was
        // cancelled.
        observable.subscribe(new CancelCollectResultCallback(collectDetailActivity, collectCode), new CollectDetailErrorCallback(collectDetailActivity), Functions.EMPTY_ACTION);
    }
}
