/*
 * Click handler on the create screen that opens the activity's single-select popup for the
 * customer type.
 */
package app.customer.action;

import android.view.View;

import com.belbeza.huiguanche.component.SingleSelectPopupWindow;
import com.belbeza.huiguanche.module.customer.activity.CustomerCreateActivity;

public final class TypePopupClickListener implements View.OnClickListener {
    public final CustomerCreateActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomerCreateActivity customerCreateActivity = this.activity;
        SingleSelectPopupWindow singleSelectPopupWindow = customerCreateActivity.singleSelectPopupWindow;
        // The popup is anchored below the save button, not below the clicked view;
        // singleSelectPopupWindow must already be set, or this throws NullPointerException.
        singleSelectPopupWindow.showAsDropDown(customerCreateActivity.getBinding().btnSave);
    }

    public TypePopupClickListener(CustomerCreateActivity customerCreateActivity) {
        this.activity = customerCreateActivity;
    }
}
