/*
 * Row click handler that opens BillDetailActivity for one bill and passes its code under the extra
 * key "billCode". The adapter is kept only to supply the context that starts the activity.
 */
package app.bill.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.BillListResp;
import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

public final class BillDetailClickListener implements View.OnClickListener {
    public final BillListAdapter adapter;
    public final BillListResp bill;

    @Override
    public final void onClick(View view) {
        // The context is read when the click happens, not when the listener is built.
        Context mContext = adapter.getMContext();
        String billCode = bill.getBillCode();
        Intent intent = new Intent();
        intent.putExtra("billCode", billCode);
        intent.setClass(mContext, BillDetailActivity.class);
        mContext.startActivity(intent);
    }

    public BillDetailClickListener(BillListAdapter adapter, BillListResp bill) {
        this.adapter = adapter;
        this.bill = bill;
    }
}
