/*
 * Save handler for the create screen. It copies seven input fields into the activity's
 * customerReq, then validates the required views in screen order: name, type selector, phone,
 * certificate number and address. The first failing check throws MessageException, whose message
 * is shown as a toast. createCustomer runs only when every check passes.
 */
package app.customer.action;

import android.view.View;

import com.belbeza.huiguanche.bean.request.CustomerReq;
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.module.customer.activity.CustomerCreateActivity;

import app.network.error.MessageException;
import app.util2.ValidatorKt;

public final class SaveClickListener implements View.OnClickListener {
    public final CustomerCreateActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomerCreateActivity customerCreateActivity = this.activity;
        // customerReq is the activity's own field, changed in place here and then handed to
        // createCustomer.
        CustomerReq customerReq = customerCreateActivity.customerReq;
        customerReq.setCustomerName(customerCreateActivity.getBinding().cetvCustomerName.getInputStr());
        customerReq.setPhoneNumber(customerCreateActivity.getBinding().cetvPhoneNumber.getInputStr());
        // Emergency contact, its phone and the memo are copied but never checked below, so they
        // can be left blank.
        customerReq.setEmergencyContact(customerCreateActivity.getBinding().customerEditInfo.cetvEmergencyContact.getInputStr());
        customerReq.setCertificateNumber(customerCreateActivity.getBinding().customerEditInfo.cetvCertificateNumber.getInputStr());
        customerReq.setAddress(customerCreateActivity.getBinding().customerEditInfo.cetvAddress.getInputStr());
        customerReq.setMemo(customerCreateActivity.getBinding().customerEditInfo.cetvMemo.getInputStr());
        customerReq.setEmergencyContactPhone(customerCreateActivity.getBinding().customerEditInfo.cetvEmergencyContactPhone.getInputStr());
        try {
            CommonEditTextView commonEditTextView = customerCreateActivity.getBinding().cetvCustomerName;
            // A failing check throws, and it skips all later checks and the create call; for
            // example, an empty name stops before the type selector is even looked at.
            ValidatorKt.checkEditText(commonEditTextView);
            CommonEditClickView commonEditClickView = customerCreateActivity.getBinding().cecvCustomerType;
            // The type selector is a click view, not a text input, so it uses checkClickView; its
            // value is not copied into customerReq here.
            ValidatorKt.checkClickView(commonEditClickView);
            CommonEditTextView commonEditTextView2 = customerCreateActivity.getBinding().cetvPhoneNumber;
            ValidatorKt.checkEditText(commonEditTextView2);
            CommonEditTextView commonEditTextView3 = customerCreateActivity.getBinding().customerEditInfo.cetvCertificateNumber;
            ValidatorKt.checkEditText(commonEditTextView3);
            CommonEditTextView commonEditTextView4 = customerCreateActivity.getBinding().customerEditInfo.cetvAddress;
            ValidatorKt.checkEditText(commonEditTextView4);
            // Reached only when all five checks pass; customerReq already holds every typed value.
            customerCreateActivity.createCustomer(customerCreateActivity.customerReq);
        } catch (MessageException e) {
            // Only MessageException is caught; any other exception from the checks is not handled
            // here.
            customerCreateActivity.showToast(e.getMessage());
        }
    }

    public SaveClickListener(CustomerCreateActivity customerCreateActivity) {
        this.activity = customerCreateActivity;
    }
}
