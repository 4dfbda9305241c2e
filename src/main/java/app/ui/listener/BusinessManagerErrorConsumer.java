package app.ui.listener;

import e.a.a.e.b_2;
import f.q.b.Function1;

/**
 * Passes each error to onFail, casting it to Throwable first.
 */
public final class BusinessManagerErrorConsumer implements b_2 {
    public final Function1 onFail;

    public BusinessManagerErrorConsumer(Function1 onFail) {
        this.onFail = onFail;
    }

    @Override
    public final void a(Object t) {
        this.onFail.invoke((Throwable)t);
    }
}
