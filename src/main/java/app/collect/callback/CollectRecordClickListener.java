/*
 * Opens CollectActivity for the collect code of the captured response, using the detail activity
 * as the launching context. CollectDetailCallback attaches it to the right bottom button, which is
 * visible only for status "0".
 */
package app.collect.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.CollectDetailResp;
import com.belbeza.huiguanche.module.collect.activity.CollectActivity;
import com.belbeza.huiguanche.module.collect.activity.CollectDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CollectRecordClickListener implements View.OnClickListener {
  public final CollectDetailActivity activity;

  public final CollectDetailResp detailResp;

  public CollectRecordClickListener(CollectDetailActivity activity, CollectDetailResp detailResp) {
    this.activity = activity;
    this.detailResp = detailResp;
  }

  @Override
  public final void onClick(View view) {
    final Context activity = this.activity;
    final CollectDetailResp detailResp = this.detailResp;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(detailResp, "$detailResp");
    String collectCode = detailResp.getCollectCode();
    // A null collect code throws here, so the intent is never started without its value.
    Intrinsics.checkNotNullParameter(activity, "context");
    Intrinsics.checkNotNullParameter(collectCode, "collectCode");
    Intent intent = new Intent();
    intent.putExtra("collectCode", collectCode);
    // The code travels under the "collectCode" extra, and setClass makes the intent explicit by
    // naming CollectActivity directly.
    intent.setClass(activity, CollectActivity.class);
    activity.startActivity(intent);
  }
}
