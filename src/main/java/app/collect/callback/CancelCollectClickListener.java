/*
 * Shows a confirmation dialog when the cancel-collection button is tapped, and passes the dialog's
 * button choice to CollectDetailRightClickListener. That listener gets the same activity and
 * detail response. CollectDetailCallback creates one of these on each detail load and attaches it
 * to the left bottom button.
 */
package app.collect.callback;

import android.view.View;

import com.belbeza.huiguanche.bean.response.CollectDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelCollectClickListener implements View.OnClickListener {
  public final CollectDetailActivity activity;

  public final CollectDetailResp detailResp;

  public CancelCollectClickListener(CollectDetailActivity activity, CollectDetailResp detailResp) {
    this.activity = activity;
    this.detailResp = detailResp;
  }

  @Override
  public final void onClick(View view) {
    final CollectDetailActivity activity = this.activity;
    final CollectDetailResp detailResp = this.detailResp;
    // Both captured values must be non-null. A null one throws here, before any dialog is built.
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(detailResp, "$detailResp");
    new CommonAlertDialog.Builder()
        .setContext(activity)
        .setTitle("确认取消收车？")
        .setContent("取消收车后订单状态将变更为租赁中")
        .setLeft("暂不取消")
        .setRight("取消收车")
        .setDialogClickListener(new CollectDetailRightClickListener(activity, detailResp))
        .build()
        .show();
  }
}
