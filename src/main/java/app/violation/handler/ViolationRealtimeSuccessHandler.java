/*
 * RxJava success callback for the realtime violation search. It first hides the bottom bar and the
 * count, then on success replaces the adapter contents with the returned list. The bar and a count
 * message come back only when the list is not empty, and the response message is shown as a toast
 * on every response.
 */
package app.violation.handler;

import android.view.View;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.databinding.ActivityViolationRealtimeBinding;
import com.belbeza.huiguanche.module.violation.activity.ViolationRealtimeActivity;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class ViolationRealtimeSuccessHandler implements Consumer {

        public ViolationRealtimeSuccessHandler(ViolationRealtimeActivity activity) {
            this.activity = activity;

        }

        public final ViolationRealtimeActivity activity;

@Override
        public final void accept(Object result) {
        ViolationRealtimeActivity activity = this.activity;
        BaseListResp it = (BaseListResp) result;
            Intrinsics.checkNotNullParameter(activity, "this$0");
           ((ActivityViolationRealtimeBinding) activity.getBinding()).rlBottom.setVisibility(View.GONE);
            ((ActivityViolationRealtimeBinding) activity.getBinding()).tvCount.setVisibility(View.GONE);
            if (it.isSuccess()) {
            // The adapter is cleared again here, so results from an earlier search never mix with
            // these.
            activity.mAdapter.clear();
            activity.mAdapter.addAll(it.getData());
        // The count is read back from the adapter after the add; three returned items show the
        // fixed text around 3.
        if(activity.mAdapter.getItemCount()>0){
            ((ActivityViolationRealtimeBinding) activity.getBinding()).rlBottom.setVisibility(View.VISIBLE);
            ((ActivityViolationRealtimeBinding) activity.getBinding()).tvCount.setVisibility(View.VISIBLE);
            ((ActivityViolationRealtimeBinding) activity.getBinding()).tvCount.setText(ViewUtils.newBuilderFromString("发现").append(activity.mAdapter.getItemCount()).append("条新的违章信息").toString());

        }

        }

            // Runs for both successful and unsuccessful responses.
            activity.showToast(it.getMsg());
        }

}
