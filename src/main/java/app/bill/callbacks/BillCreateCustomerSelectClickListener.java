/*
 * Opens the customer selection screen when clicked.
 */
package app.bill.callbacks;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.bill.activity.BillCreateActivity;
import com.belbeza.huiguanche.module.customer.activity.CustomerSelectActivity;

public final class BillCreateCustomerSelectClickListener implements View.OnClickListener {
    public final BillCreateActivity activity;

    public BillCreateCustomerSelectClickListener(BillCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The intent carries no extras, and startActivity is used rather than
        // startActivityForResult, so this listener receives nothing back from the chosen customer.
        Intent intent = new Intent();
        intent.setClass(activity, CustomerSelectActivity.class);
        activity.startActivity(intent);
    }
}
