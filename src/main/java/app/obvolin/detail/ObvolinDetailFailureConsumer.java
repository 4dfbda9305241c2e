/*
 * Detail-screen RxJava error consumer. It casts the delivered object to Throwable and displays its
 * message as a toast on the held activity.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ObvolinDetailFailureConsumer implements Consumer {
    public final ObvolinDetailActivity activity;

    public ObvolinDetailFailureConsumer(ObvolinDetailActivity obvolinDetailActivity) {
        this.activity = obvolinDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        this.activity.showToast(throwable.getMessage());
    }
}
