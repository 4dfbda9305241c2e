package app.ui.listener;

import com.belbeza.huiguanche.bean.response.BaseListResp;

import e.a.a.e.b_2;
import f.q.b.Function1;

/**
 * Passes each emitted item to onSuccess as a BaseListResp.
 */
public final class BusinessManagerSuccessConsumer implements b_2 {
    public final Function1 onSuccess;

    public BusinessManagerSuccessConsumer(Function1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void a(Object t) {
        // Any item of another type causes a ClassCastException here.
        this.onSuccess.invoke((BaseListResp)t);
    }
}
