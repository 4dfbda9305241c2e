/*
 * Copies the order number of the captured detail response to the clipboard, passing the detail
 * activity as context. It is attached to the order number's copy button.
 */
package app.collect.callback;

import android.view.View;

import com.belbeza.huiguanche.bean.response.CollectDetailResp;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import app.util.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CopyOrderNumClickListener implements View.OnClickListener {
  public final CollectDetailResp detailResp;
  public final CollectDetailActivity activity;

  public CopyOrderNumClickListener(CollectDetailResp detailResp, CollectDetailActivity activity) {
    this.detailResp = detailResp;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    final CollectDetailResp detailResp = this.detailResp;
    final CollectDetailActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(detailResp, "$detailResp");
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // The value is read from the stored response, not from the on-screen text, unlike the plate
    // number copy.
    CommonUtilsKt.copyToClipboard(detailResp.getOrderNo(), activity);
  }
}
