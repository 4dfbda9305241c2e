/*
 * Edit-screen error consumer that casts the delivered object to Throwable and reports its message
 * to the user through the held activity's toast.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.module.obvolin.activity.ObvolinEditActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ObvolinEditErrorNotifier implements Consumer {
    public final ObvolinEditActivity activity;

    public ObvolinEditErrorNotifier(ObvolinEditActivity obvolinEditActivity) {
        this.activity = obvolinEditActivity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        this.activity.showToast(throwable.getMessage());
    }
}
