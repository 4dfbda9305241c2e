/*
 * RxJava success consumer that casts the emitted object to BaseListResp. It forwards the response
 * to ViewUtils.invokeWithData along with the success function and its "$success" name.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.response.BaseListResp;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ObvolinSearchSuccessConsumer implements Consumer {
    public final Function1 success;

    public ObvolinSearchSuccessConsumer(Function1 function1) {
        this.success = function1;
    }

    @Override
    public final void accept(Object obj) {
        BaseListResp resp = (BaseListResp) obj;
        ViewUtils.invokeWithData(this.success, "$success", resp);
    }
}
