/*
 * Handles the response on the payment screen. On success it passes the returned String to the
 * popup's share method, then sends a follow-up share request for the same bill. On failure it
 * shows the response message as a toast. The follow-up runs without waiting: its success refreshes
 * the bill list through BillListRefreshCallback, and its error goes to PayErrorToastCallback. Both
 * are shared singletons that need no activity.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.bill.activity.BillPayActivity;
import app.util2.AppHelper;
import app.pay.WechatPayPopupWindow;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * 请求成功后把返回数据交给弹窗，再按收款单号发起请求，其结果用于刷新收款单列表；失败则弹出 Toast。
 */
public final class BillPayResultCallback implements Consumer {
    public final BillPayActivity activity;
    /**
     * Bill code captured at construction; it is sent as 'billCode' in the follow-up request.
     */
    public final String billNo;

    public BillPayResultCallback(BillPayActivity billPayActivity, String str) {
        this.activity = billPayActivity;
        this.billNo = str;
    }

    @Override
    public final void accept(Object obj) {
        BillPayActivity activity = this.activity;
        String str = this.billNo;
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$billNo");
        if (baseResp.isSuccess()) {
            WechatPayPopupWindow wechatPayPopupWindow = activity.titleBar;
            if (wechatPayPopupWindow != null) {
                Object data = baseResp.getData();
                // Null data throws here, before either the share or the follow-up request runs.
                Intrinsics.checkNotNull(data);
                wechatPayPopupWindow.shareToWeChat((String) data);
                Intrinsics.checkNotNullParameter(str, "billCode");
                // The parameter map is built on each success, so the access token sent is the one
                // current at that moment, paired with the bill code.
                Map mapOf = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("access_token", AppHelper.getAccessToken()), new Pair<>("billCode", str)});
                // The call gets the default configuration wrapper first and then the
                // error-handling transformer; the completion action does nothing.
                io.reactivex.rxjava3.core.Observable observableCompose = app.util3.ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().billShare(mapOf)).compose(ErrorHandlerTransformer.instance);
                Intrinsics.checkNotNullExpressionValue(observableCompose, "RetrofitManager.service.…s.exceptionTransformer())");
                observableCompose.subscribe(BillListRefreshCallback.INSTANCE, PayErrorToastCallback.INSTANCE, Functions.EMPTY_ACTION);
                return;
            }
            // A never-assigned popup throws here, so neither the share nor the follow-up request
            // happens.
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            throw null;
        }
        activity.showToast(baseResp.getMsg());
    }
}
