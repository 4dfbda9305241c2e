/*
 * Binds the customer edit form, a LinearLayout root holding five CommonEditTextView fields for
 * address, certificate number, emergency contact and phone, and a memo. inflate creates the layout
 * and passes its root to bind, which finds each field in turn and builds the instance only when
 * all five exist. A missing field raises a NullPointerException that carries its resource name.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonEditTextView;

public final class LayoutCustomerEditInfoBinding implements ViewBinding {
    public final CommonEditTextView cetvAddress;
    public final CommonEditTextView cetvCertificateNumber;
    public final CommonEditTextView cetvEmergencyContact;
    public final CommonEditTextView cetvEmergencyContactPhone;
    public final CommonEditTextView cetvMemo;
    private final LinearLayout rootView;

    private LayoutCustomerEditInfoBinding(LinearLayout rootView, CommonEditTextView cetvAddress, CommonEditTextView cetvCertificateNumber, CommonEditTextView cetvEmergencyContact, CommonEditTextView cetvEmergencyContactPhone, CommonEditTextView cetvMemo) {
        this.rootView = rootView;
        this.cetvAddress = cetvAddress;
        this.cetvCertificateNumber = cetvCertificateNumber;
        this.cetvEmergencyContact = cetvEmergencyContact;
        this.cetvEmergencyContactPhone = cetvEmergencyContactPhone;
        this.cetvMemo = cetvMemo;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout_* attributes yield no LayoutParams; the caller must supply
     * them or add the view to a container.
     */
    public static LayoutCustomerEditInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so the root itself is returned, and it is added to viewGroup only
     * on request; a null viewGroup with attachToParent true throws at addView.
     */
    public static LayoutCustomerEditInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_customer_edit_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is address, certificate number, emergency contact, emergency contact phone, memo; if
     * both cetv_emergency_contact and cetv_memo are absent, only cetv_emergency_contact is
     * reported, because the checks stop there.
     */
    public static LayoutCustomerEditInfoBinding bind(View view) {
        int id;
        // The cast to CommonEditTextView throws ClassCastException if a view with this id has
        // another class, before the null check is reached.
        CommonEditTextView cetvAddress = (CommonEditTextView) view.findViewById(R.id.cetv_address);
        if (cetvAddress != null) {
            CommonEditTextView cetvCertificateNumber = (CommonEditTextView) view.findViewById(R.id.cetv_certificate_number);
            if (cetvCertificateNumber != null) {
                CommonEditTextView cetvEmergencyContact = (CommonEditTextView) view.findViewById(R.id.cetv_emergency_contact);
                if (cetvEmergencyContact != null) {
                    CommonEditTextView cetvEmergencyContactPhone = (CommonEditTextView) view.findViewById(R.id.cetv_emergency_contact_phone);
                    if (cetvEmergencyContactPhone != null) {
                        CommonEditTextView cetvMemo = (CommonEditTextView) view.findViewById(R.id.cetv_memo);
                        if (cetvMemo != null) {
                            return new LayoutCustomerEditInfoBinding((LinearLayout) view, cetvAddress, cetvCertificateNumber, cetvEmergencyContact, cetvEmergencyContactPhone, cetvMemo);
                        }
                        id = R.id.cetv_memo;
                    } else {
                        id = R.id.cetv_emergency_contact_phone;
                    }
                } else {
                    id = R.id.cetv_emergency_contact;
                }
            } else {
                id = R.id.cetv_certificate_number;
            }
        } else {
            id = R.id.cetv_address;
        }
        // Expands the failed id into its full resource name for the exception message.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
