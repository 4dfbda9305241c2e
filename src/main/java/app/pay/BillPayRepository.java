/*
 * Builds the parameters for a bill payment and sends them to one of two API endpoints, returning
 * an Observable of the server's BaseResp<String>. Both methods build the same six-entry map: the
 * current access token, the bill codes, the amount under two keys, and fixed terminal and subject
 * values. The Observable returned by the API then goes through the scheduler transformer and then
 * the shared error-handling transformer. The two methods differ only in the endpoint they call.
 */
package app.pay;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.network.rx.SchedulerTransformer;
import app.util2.AppHelper;

import com.belbeza.huiguanche.bean.response.BaseResp;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bill payment repository.
 */
public final class BillPayRepository {

    /**
     * payAmount is written under both payAmount and transactionAmount, so the two values sent
     * always match; the access token is read from AppHelper each time the method is called.
     */
    public final Observable<BaseResp<String>> requestBillPayment(String billCodes, String payAmount) {

        Map<String, String> params = MapsKt.mapOf(
                new Pair<>("access_token", AppHelper.getAccessToken()),
                new Pair<>("billCodes", billCodes),
                new Pair<>("payAmount", payAmount),
                new Pair<>("transactionAmount", payAmount),
                new Pair<>("terminal", "Android"),
                new Pair<>("subject", "交租")
        );

        // The scheduler transformer is applied first and the error handler second, so the error
        // handler wraps the already scheduled stream.
        Observable<BaseResp<String>> observable = ApiServiceHolder.instance.getApi().prePayUrl(params)
                .compose(new SchedulerTransformer<>())
                .compose(ErrorHandlerTransformer.instance);
        // This Kotlin check throws IllegalStateException if the chain gave null; the string is
        // only the text of that exception.
        Intrinsics.checkExpressionValueIsNotNull(observable, "RetrofitManager.service.\u2026s.exceptionTransformer())");

        return observable;
    }

    /**
     * Builds the same parameter map as requestBillPayment but sends it to sharePayUrl instead of
     * prePayUrl.
     */
    public final Observable<BaseResp<String>> requestBillPaymentAlt(String billCodes, String payAmount) {
        Map<String, String> params = MapsKt.mapOf(
                new Pair<>("access_token", AppHelper.getAccessToken()),
                new Pair<>("billCodes", billCodes),
                new Pair<>("payAmount", payAmount),
                new Pair<>("transactionAmount", payAmount),
                new Pair<>("terminal", "Android"),
                new Pair<>("subject", "交租")
        );
        Observable<BaseResp<String>> observable = ApiServiceHolder.instance.getApi().sharePayUrl(params)
                .compose(new SchedulerTransformer<>())
                .compose(ErrorHandlerTransformer.instance);
        Intrinsics.checkExpressionValueIsNotNull(observable, "RetrofitManager.service.\u2026s.exceptionTransformer())");
        return observable;
    }
}
