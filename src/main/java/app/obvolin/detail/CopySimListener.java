/*
 * Click handler that copies the SIM number of one device detail to the clipboard through
 * CommonUtilsKt.copyToClipboard, with the detail activity as context; DetailResponseCallback
 * attaches a new one on each successful load, so it copies the SIM from the load that created it.
 */
package app.obvolin.detail;

import android.view.View;

import com.belbeza.huiguanche.bean.response.ObvolinDetailResp;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import app.util.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class CopySimListener implements View.OnClickListener {

	public final ObvolinDetailResp detailResp;

	public final ObvolinDetailActivity activity;

	public CopySimListener(ObvolinDetailResp detailResp, ObvolinDetailActivity activity) {
		this.detailResp = detailResp;
		this.activity = activity;
	}

	@Override
	public final void onClick(View it) {
		ObvolinDetailResp detailResp = this.detailResp;
		ObvolinDetailActivity activity = this.activity;
		// A null captured reference throws here, before the clipboard call.
		Intrinsics.checkNotNullParameter(detailResp, "$detailResp");
		Intrinsics.checkNotNullParameter(activity, "this$0");
		CommonUtilsKt.copyToClipboard(detailResp.getSim(), activity);
	}
}
