/*
 * Search button handler for the realtime violation screen. When the plate field has text, it
 * clears the result adapter and builds a request map from the access token and the plate number.
 * It then calls the realtime violation API through the default config and the shared error
 * transformer, routing the outcome to the realtime success and error handlers. An empty field only
 * shows a toast asking for a plate number.
 */
package app.violation.handler;

import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityViolationRealtimeBinding;
import com.belbeza.huiguanche.module.violation.activity.ViolationRealtimeActivity;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import app.util3.ViewUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

@SuppressWarnings("all")
public final class ViolationRealtimeSearchClickListener implements View.OnClickListener {

        public ViolationRealtimeSearchClickListener(ViolationRealtimeActivity activity) {
            this.activity = activity;

        }

        public final ViolationRealtimeActivity activity;

@Override
        public final void onClick(View it) {
        ViolationRealtimeActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Both null and zero-length text count as empty and go to the toast branch; input made
            // only of whitespace passes the check.
            if (((ActivityViolationRealtimeBinding) activity.getBinding()).etSearch.getText()!= null
                    && ((ActivityViolationRealtimeBinding) activity.getBinding()).etSearch.getText().length() > 0) {
            String plantNumber = ((ActivityViolationRealtimeBinding) activity.getBinding()).etSearch.getText().toString();
            // Old results are cleared before the request, so the list stays empty while the
            // request runs and after a failure.
            activity.mAdapter.clear();
            Intrinsics.checkNotNullParameter(plantNumber, "plantNumber");
            Pair[] pairs = new Pair[2];
            String accessToken = AppHelper.getAccessToken();
            pairs[0] = new Pair<>("access_token", accessToken);
            pairs[1] = new Pair<>("carPlateNumber", plantNumber);
            // Kotlin's mapOf keeps insertion order, so the keys are access_token and then
            // carPlateNumber.
            Map map = MapsKt.mapOf(pairs);

            Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().queryTrafficViolationRealtime(map)).compose(ErrorHandlerTransformer.instance);
            Intrinsics.checkNotNullExpressionValue(observable, "RetrofitManager.service.…s.exceptionTransformer())");
            // The completion action does nothing, and each click starts a new subscription.
            observable.subscribe(new ViolationRealtimeSuccessHandler(activity), new ViolationRealtimeErrorHandler(activity), Functions.EMPTY_ACTION);
        } else {
            activity.showToast("请输入车牌号");
        }

        }

}
