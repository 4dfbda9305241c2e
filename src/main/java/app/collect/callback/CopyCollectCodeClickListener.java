/*
 * Copies the collect code of the captured detail response to the clipboard when its copy button is
 * tapped. The detail activity is passed to copyToClipboard as the context.
 */
package app.collect.callback;

import android.view.View;

import com.belbeza.huiguanche.bean.response.CollectDetailResp;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import app.util.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CopyCollectCodeClickListener implements View.OnClickListener {
  public final CollectDetailResp detailResp;
  public final CollectDetailActivity activity;

  public CopyCollectCodeClickListener(CollectDetailResp detailResp, CollectDetailActivity activity) {
    this.detailResp = detailResp;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    final CollectDetailResp detailResp = this.detailResp;
    final CollectDetailActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(detailResp, "$detailResp");
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // The code comes from the response held since the screen was filled. A later reload needs a
    // new listener to copy a newer value.
    CommonUtilsKt.copyToClipboard(detailResp.getCollectCode(), activity);
  }
}
