/*
 * An RxJava consumer that forwards each BaseListResp to the held Function1 through
 * ViewUtils.invokeWithData, passing the "$success" string along with it.
 */
package app.control.activity;

import com.belbeza.huiguanche.bean.response.BaseListResp;

import app.util3.ViewUtils;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

public final class SearchResultCallback implements Consumer {
    public final Function1 callback;

    @Override
    public final void accept(Object response) {
        Function1 success = callback;
        BaseListResp resp = (BaseListResp)response;
        ViewUtils.invokeWithData(success, "$success", resp);
    }

    public SearchResultCallback(Function1 callback) {
        this.callback = callback;
    }
}
