/*
 * Adapts an RxJava success callback to a Kotlin Function1: each result is cast to BaseListResp and
 * passed, together with the success function, to ViewUtils.invokeWithData.
 */
package app.violation.handler;

import com.belbeza.huiguanche.bean.response.BaseListResp;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("all")
public final class ViolationSearchSuccessHandler implements Consumer {

        public ViolationSearchSuccessHandler(Function1 success) {
            this.success = success;

        }

        public final Function1 success;

@Override
        public final void accept(Object result) {
        Function1 success = this.success;
        // A result of any other type fails with ClassCastException before the helper runs.
        BaseListResp it = (BaseListResp) result;
            ViewUtils.invokeWithData(success, "$success", it);
        }

}
