package app.network.rx;

import e.a.a.a.a.b_2;

import e.a.a.b.d_2;
import e.a.a.b.g_2;
import e.a.a.b.h_2;
import e.a.a.b.j_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通用线程切换处理
 */
public final class SchedulerTransformer<T> implements h_2 {

    public final j_2 subscribeScheduler;
    public final j_2 observeScheduler;

    public SchedulerTransformer() {
        j_2 ioScheduler = e.a.a.h.a.a_4;
        Intrinsics.checkNotNullExpressionValue(ioScheduler, "io()");
        j_2 mainThreadScheduler = b_2.a();
        Intrinsics.checkNotNullExpressionValue(mainThreadScheduler, "mainThread()");
        Intrinsics.checkNotNullParameter(ioScheduler, "subscribeOnScheduler");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "observeOnScheduler");
        this.subscribeScheduler = ioScheduler;
        this.observeScheduler = mainThreadScheduler;
    }

    @Override
    public g_2 a(d_2 observable) {
        Intrinsics.checkNotNullParameter(observable, "upstream");
        // subscribeOn decides where the source runs; observeOn moves only downstream emissions to
        // the main thread.
        d_2 upstream = observable.h(this.subscribeScheduler).e(this.observeScheduler);
        Intrinsics.checkNotNullExpressionValue(upstream, "upstream.subscribeOn(sub…rveOn(observeOnScheduler)");
        return upstream;
    }
}
