/*
 * Handles the detail screen's bottom button by asking for confirmation before withdrawing a
 * control application. It shows a two-button dialog and passes the activity and the detail it was
 * created with to an ApplyConfirmListener, which handles the answer.
 */
package app.control.activity;

import android.view.View;

import com.belbeza.huiguanche.bean.response.ControlDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.control.activity.ControlDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RevokeClickListener implements View.OnClickListener {
    public final ControlDetailActivity activity;
    public final ControlDetailResp detailResp;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The detail is captured when ControlDetailObserver binds a response, so the dialog acts
        // on that captured object rather than on what the screen shows.
        Intrinsics.checkNotNullParameter(detailResp, "$detailResp");
        (new CommonAlertDialog.Builder())
                .setContext(activity)
                .setTitle("确定撤回控车申请？")
                .setLeft("暂不撤回")
                .setRight("确定撤回")
                .setDialogClickListener(new ApplyConfirmListener(activity, detailResp))
                .build()
                .show();
    }

    public RevokeClickListener(ControlDetailActivity activity, ControlDetailResp detailResp) {
        this.activity = activity;
        this.detailResp = detailResp;
    }
}
