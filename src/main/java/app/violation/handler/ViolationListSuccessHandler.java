/*
 * RxJava success callback for the violation list activity. On a successful response it writes the
 * remaining realtime query balance into the count label; an unsuccessful response leaves the label
 * as it was.
 */
package app.violation.handler;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.ViolationRealtimeResp;
import com.belbeza.huiguanche.databinding.ActivityViolationListBinding;
import com.belbeza.huiguanche.module.violation.activity.ViolationListActivity;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class ViolationListSuccessHandler implements Consumer {

        public ViolationListSuccessHandler(ViolationListActivity activity) {
            this.activity = activity;

        }

        public final ViolationListActivity activity;

@Override
        public final void accept(Object result) {
        ViolationListActivity activity = this.activity;
        BaseResp it = (BaseResp) result;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The payload is cast to ViolationRealtimeResp, and the label becomes a fixed prefix
            // followed by getViolationQuantityRemainder; a remainder of 5 gives the prefix then 5.
            if (it.isSuccess()) {
            ((ActivityViolationListBinding) activity.getBinding()).tvViolationRealtimeNum.setText(ViewUtils.newBuilderFromString("违章查询余额:").append(((ViolationRealtimeResp)it.getData()).getViolationQuantityRemainder()).toString());
        }

        }

}
