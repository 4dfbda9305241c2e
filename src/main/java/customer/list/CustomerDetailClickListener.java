/*
 * Opens CustomerDetailActivity for one customer row and passes the row's partyId as the partyId
 * extra. The adapter supplies the context, and the row item is fixed when the listener is built,
 * so each bound row gets its own listener.
 */
package customer.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.CustomerListResp;
import com.belbeza.huiguanche.module.customer.activity.CustomerDetailActivity;

public final class CustomerDetailClickListener implements View.OnClickListener {
    public final CustomerSignAdapter adapter;
    public final CustomerListResp item;

    public CustomerDetailClickListener(CustomerSignAdapter adapter, CustomerListResp item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        // The adapter's context, not the clicked view's, starts the activity.
        Context mContext = adapter.getMContext();
        String partyId = item.getPartyId();
        Intent intent = new Intent();
        intent.putExtra("partyId", partyId);
        intent.setClass(mContext, CustomerDetailActivity.class);
        mContext.startActivity(intent);
    }
}
