/*
 * Moves the work of an Observable onto the io scheduler and sends its results to the Android main
 * thread. Each instance takes both schedulers once, in its constructor.
 */
package app.network.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通用线程切换处理
 */
public final class SchedulerTransformer<T> implements ObservableTransformer<T, T> {

    /**
     * Used by subscribeOn, so the upstream work, such as the network call, runs on an io thread.
     */
    public final Scheduler subscribeScheduler;
    /**
     * Used by observeOn, so every operator and subscriber after this transformer runs on the main
     * thread.
     */
    public final Scheduler observeScheduler;

    public SchedulerTransformer() {
        Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(ioScheduler, "io()");
        Scheduler mainThreadScheduler = AndroidSchedulers.mainThread();
        Intrinsics.checkNotNullExpressionValue(mainThreadScheduler, "mainThread()");
        // These checks run on values that were already checked above, so they cannot fail here.
        Intrinsics.checkNotNullParameter(ioScheduler, "subscribeOnScheduler");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "observeOnScheduler");
        this.subscribeScheduler = ioScheduler;
        this.observeScheduler = mainThreadScheduler;
    }

    @Override
    public ObservableSource apply(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "upstream");
        // Where subscribeOn sits in the chain does not change where the source runs, but observeOn
        // applies only to the steps that follow it.
        Observable upstream = observable.subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        Intrinsics.checkNotNullExpressionValue(upstream, "upstream.subscribeOn(sub…rveOn(observeOnScheduler)");
        return upstream;
    }
}
