/*
 * Passes a successful list response to the stored Kotlin callback through ViewUtils.invokeWithData
 * with the "$success" tag.
 */
package app.control.activity;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.module.control.activity.ControlSelectActivity;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class SelectSuccessConsumer implements Consumer {

    public final Function1 callback;

    @Override
    public final void accept(Object obj) {
        Function1 callback = this.callback;
        // The emitted item must be a BaseListResp; anything else throws ClassCastException before
        // the callback runs.
        final BaseListResp baseResp = (BaseListResp) obj;
        ControlSelectActivity.Companion companion = ControlSelectActivity.Companion;
        ViewUtils.invokeWithData(callback, "$success", baseResp);

    }

    public SelectSuccessConsumer(Function1 callback) {
        this.callback = callback;
    }
}
