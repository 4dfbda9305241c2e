/*
 * Click handler that opens the receivable editor. It passes the adapter's current list along with
 * a null bean, and starts the editor for a result with request code 10001.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.order.activity.OrderCreateSecondActivity;
import com.belbeza.huiguanche.module.order.activity.OrderReceivableEditActivity;

import java.io.Serializable;
import java.util.ArrayList;

public final class OrderCreateSecondReceivableClickListener implements View.OnClickListener {
    private final OrderCreateSecondActivity activity;

    public OrderCreateSecondReceivableClickListener(OrderCreateSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<?> receivableBeanList = activity.mAdapter.getMData();
        Intent intent = new Intent();
        intent.putExtra("orderReceivableEditList", receivableBeanList);
        // The cast to Serializable picks which putExtra overload receives the null value; without
        // it the call would be ambiguous.
        intent.putExtra("orderReceivableEditBean", (Serializable) null);
        intent.setClass(activity, OrderReceivableEditActivity.class);
        // The result comes back through the activity's onActivityResult with code 10001.
        activity.startActivityForResult(intent, 10001);
    }
}
