package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

import e.a.a.e.b_2;
import f.q.c.j_2;

/**
 * 账单详情异常
 */
public final class BillDetailErrorCallback implements b_2 {
    private final BillDetailActivity activity;

    public BillDetailErrorCallback(BillDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Error callback for loading the bill detail; shows the throwable's message as a toast.
     */
    @Override
    public final void a(Object obj) {
        BillDetailActivity billDetailActivity = this.activity;
        Throwable it = (Throwable) obj;
        int i = BillDetailActivity.DEFAULT_VALUE;
        j_2.f(billDetailActivity, "this$0");
        billDetailActivity.showToast(it.getMessage());
    }
}
