/*
 * Listener for the unbind confirmation dialog. The left button adds no action. The right button
 * builds an access-token, device-code and device-type map and sends it to the deviceUnbind
 * endpoint with the default configuration and the shared error transformer. It then subscribes a
 * success callback that receives the code and type, plus an error toaster.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.response.ObvolinDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util3.ViewUtils;
import app.util2.AppHelper;
import kotlin.Pair;

import java.util.Map;

public final class ObvolinDeleteConfirmListener implements CommonAlertDialog.DialogClickListener {
    public final ObvolinDetailActivity activity;
    public final ObvolinDetailResp detailResp;

    /**
     * Cancel needs no handling beyond the dialog's own dismissal.
     */
    @Override
    public void leftClick() {
    }

    public ObvolinDeleteConfirmListener(ObvolinDetailActivity obvolinDetailActivity, ObvolinDetailResp obvolinDetailResp) {
        this.activity = obvolinDetailActivity;
        this.detailResp = obvolinDetailResp;
    }

    @Override // com.belbeza.huiguanche.component.CommonAlertDialog.DialogClickListener
    public void rightClick() {
        // The code and type are read once, so the request map and the success callback both get
        // the same values.
        String deviceCode = this.detailResp.getDeviceCode();
        String deviceType = this.detailResp.getDeviceType();
        Pair[] params = new Pair[3];
        String accessToken = AppHelper.getAccessToken();
        params[0] = new Pair<>("access_token", accessToken);
        params[1] = new Pair<>("deviceCode", deviceCode);
        params[2] = new Pair<>("deviceType", deviceType);
        Map map = kotlin.collections.MapsKt.mapOf(params);
        io.reactivex.rxjava3.core.Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().deviceUnbind(map)).compose(ErrorHandlerTransformer.instance);
        // The empty completion action means only the success and error paths react.
        observable.subscribe(new UnbindResultCallback(this.activity, deviceCode, deviceType), new ObvolinDetailErrorToaster(this.activity), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
    }
}
