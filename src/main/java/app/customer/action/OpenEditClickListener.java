/*
 * Click handler on the detail screen's edit button: it builds an explicit Intent for
 * CustomerEditActivity, puts the loaded customer detail under the "customerDetail" extra and
 * starts it from the detail activity.
 */
package app.customer.action;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.CustomerDetailResp;
import com.belbeza.huiguanche.module.customer.activity.CustomerDetailActivity;
import com.belbeza.huiguanche.module.customer.activity.CustomerEditActivity;

public final class OpenEditClickListener implements View.OnClickListener {
    public final CustomerDetailActivity activity;
    public final CustomerDetailResp detail;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.activity;
        CustomerDetailResp customerDetailResp = this.detail;
        Intent intent = new Intent();
        // This putExtra overload only compiles if CustomerDetailResp is Serializable or
        // Parcelable; the edit screen must read this same key.
        intent.putExtra("customerDetail", customerDetailResp);
        intent.setClass(context, CustomerEditActivity.class);
        // Starting from an Activity context puts the edit screen in the current task, so no
        // new-task flag is needed.
        context.startActivity(intent);
    }

    public OpenEditClickListener(CustomerDetailActivity customerDetailActivity, CustomerDetailResp customerDetailResp) {
        this.activity = customerDetailActivity;
        this.detail = customerDetailResp;
    }
}
