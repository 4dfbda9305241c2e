/*
 * Click listener that reads the device ID from the captured detail response at click time. It
 * passes that ID, with the activity as context, to the clipboard helper.
 */
package app.obvolin.detail;

import android.view.View;

import com.belbeza.huiguanche.bean.response.ObvolinDetailResp;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import app.util.CommonUtilsKt;

public final class ObvolinDetailCopyIdClickListener implements View.OnClickListener {
    public final ObvolinDetailResp detailResp;
    public final ObvolinDetailActivity activity;

    public ObvolinDetailCopyIdClickListener(ObvolinDetailResp obvolinDetailResp, ObvolinDetailActivity obvolinDetailActivity) {
        this.detailResp = obvolinDetailResp;
        this.activity = obvolinDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtilsKt.copyToClipboard(this.detailResp.getDeviceId(), this.activity);
    }
}
