package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.BillAdjustActivity;

import e.a.a.e.b_2;
import f.q.c.j_2;

/**
 * 调账错误
 */
public final class BillAdjustErrorCallback implements b_2 {
    private final BillAdjustActivity activity;

    public BillAdjustErrorCallback(BillAdjustActivity activity) {
        this.activity = activity;
    }

    /**
     * Error callback for the bill adjustment request; shows the throwable's message as a toast on
     * the adjustment screen.
     */
    @Override
    public final void a(Object obj) {
        BillAdjustActivity billAdjustActivity = this.activity;
        // The incoming object must be a Throwable, otherwise this cast throws ClassCastException.
        Throwable it = (Throwable) obj;
        int i = BillAdjustActivity.DEFAULT_FLAG;
        j_2.f(billAdjustActivity, "this$0");
        billAdjustActivity.showToast(it.getMessage());
    }
}
