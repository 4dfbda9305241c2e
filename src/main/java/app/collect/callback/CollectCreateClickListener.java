/*
 * Validates and submits the collect-create form on click. It copies the memo into the activity's
 * request and, for one collect type, also copies the expected collect time. It then runs a fixed
 * chain of checks and calls submit only if none of them throws. A MessageException from any check
 * is shown as a toast, and submit is skipped.
 */
package app.collect.callback;

import android.view.View;

import com.belbeza.huiguanche.bean.request.CollectCreateReq;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.databinding.ActivityCollectCreateBinding;
import com.belbeza.huiguanche.module.collect.activity.CollectCreateActivity;

import app.network.error.MessageException;
import app.util.CommonUtilsKt;
import app.util2.ValidatorKt;
import kotlin.jvm.internal.Intrinsics;

public final class CollectCreateClickListener implements View.OnClickListener {
    public final CollectCreateActivity activity;

    @Override
    public final void onClick(View view) {
        CollectCreateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The memo is copied before validation, so it stays on the request even when a later check
        // fails.
        activity.collectCreateReq.setCollectMemo(((ActivityCollectCreateBinding) activity.getBinding()).cetvMemo.getInputStr());
        try {
            // lets the catch below compile
            if (false) {
                throw (MessageException) null;
            }
            // Only the type value expire copies the activity's chosen time into the request. For
            // other types, the later time check passes only if the request already holds a time.
            if (Intrinsics.areEqual("expire", activity.collectCreateReq.getCollectType())) {
                CollectCreateReq collectCreateReq = activity.collectCreateReq;
                String expectCollectTime = activity.expectCollectTime;
                if (expectCollectTime == null) {
                    // This Intrinsics call throws UninitializedPropertyAccessException, so the
                    // throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("expectCollectTime");
                    throw null;
                }
                collectCreateReq.setExpectCollectTime(expectCollectTime);
            }
            CommonUtilsKt.checkNotEmpty(activity.collectCreateReq.getOrderNo(), "\u8bf7\u9009\u62e9\u8f66\u8f86");
            CommonEditClickView cecvCollectType = ((ActivityCollectCreateBinding) activity.getBinding()).cecvCollectType;
            Intrinsics.checkNotNullExpressionValue(cecvCollectType, "binding.cecvCollectType");
            ValidatorKt.checkClickView(cecvCollectType);
            CommonUtilsKt.checkNotEmpty(activity.collectCreateReq.getExpectCollectTime(), "\u6536\u8f66\u65e5\u671f\u4e0d\u80fd\u4e3a\u7a7a");
            // This line is reached only after the order number, the collect type view and the
            // expected time have all passed, in that order.
            activity.submit();
        } catch (MessageException e) {
            activity.showToast(e.getMessage());
        }
    }

    public CollectCreateClickListener(CollectCreateActivity activity) {
        this.activity = activity;
    }
}
