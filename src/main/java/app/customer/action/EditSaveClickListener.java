/*
 * Save handler for the edit screen. It copies the five editable fields into the activity's shared
 * customerReq and fills the identity fields from the detail the screen was opened with. It then
 * validates the certificate number and the address and calls updateCustomer only if both pass. A
 * MessageException from validation is shown as a toast and no request is sent.
 */
package app.customer.action;

import android.view.View;

import com.belbeza.huiguanche.bean.response.CustomerDetailResp;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.databinding.ActivityCustomerEditBinding;
import com.belbeza.huiguanche.module.customer.activity.CustomerEditActivity;

import app.network.error.MessageException;
import app.util2.ValidatorKt;

public final class EditSaveClickListener implements View.OnClickListener {
    public final CustomerEditActivity activity;
    public final CustomerDetailResp detail;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomerEditActivity customerEditActivity = this.activity;
        CustomerDetailResp customerDetailResp = this.detail;
        ActivityCustomerEditBinding binding = customerEditActivity.getBinding();
        // The inputs are copied before validation, so customerReq holds the typed values even when
        // a check later fails.
        customerEditActivity.customerReq.setCertificateNumber(binding.customerEditInfo.cetvCertificateNumber.getInputStr());
        customerEditActivity.customerReq.setAddress(binding.customerEditInfo.cetvAddress.getInputStr());
        customerEditActivity.customerReq.setEmergencyContact(binding.customerEditInfo.cetvEmergencyContact.getInputStr());
        customerEditActivity.customerReq.setEmergencyContactPhone(binding.customerEditInfo.cetvEmergencyContactPhone.getInputStr());
        customerEditActivity.customerReq.setMemo(binding.customerEditInfo.cetvMemo.getInputStr());
        try {
            // Party id, phone and name come from the detail given to this listener, not from input
            // views, so this screen never changes them.
            customerEditActivity.customerReq.setPartyId(customerDetailResp.getPartyId());
            customerEditActivity.customerReq.setPhoneNumber(customerDetailResp.getPhoneNumber());
            customerEditActivity.customerReq.setCustomerName(customerDetailResp.getCustomerName());
            CommonEditTextView commonEditTextView = customerEditActivity.getBinding().customerEditInfo.cetvCertificateNumber;
            // The certificate number is checked before the address, so when both fail, only the
            // certificate error is shown.
            ValidatorKt.checkEditText(commonEditTextView);
            CommonEditTextView commonEditTextView2 = customerEditActivity.getBinding().customerEditInfo.cetvAddress;
            ValidatorKt.checkEditText(commonEditTextView2);
            // Reached only when neither check threw; the request sent is the activity's own
            // customerReq object.
            customerEditActivity.updateCustomer(customerEditActivity.customerReq);
        } catch (MessageException e) {
            // Validation failures are expected here and shown as a toast; other exception types
            // are not caught.
            customerEditActivity.showToast(e.getMessage());
        }
    }

    public EditSaveClickListener(CustomerEditActivity customerEditActivity, CustomerDetailResp customerDetailResp) {
        this.activity = customerEditActivity;
        this.detail = customerDetailResp;
    }
}
