/*
 * Click listener that ends the QR-code payment screen it was built with by finishing that
 * activity, whichever view was clicked.
 */
package app.bill.callbacks;

import android.view.View;

import com.belbeza.huiguanche.module.bill.activity.PayQrcodeActivity;

public final class PayQrcodeCloseListener implements View.OnClickListener {
    public final PayQrcodeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public PayQrcodeCloseListener(PayQrcodeActivity activity) {
        this.activity = activity;
    }
}
