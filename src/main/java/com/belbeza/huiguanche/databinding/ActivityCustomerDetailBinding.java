/*
 * Binds the customer detail screen's layout to typed view fields, so callers reach its views
 * directly instead of looking each one up. Either inflate overload inflates the layout and then
 * calls bind, and bind can also be called on a root that was inflated elsewhere. bind looks up
 * every required view by id in a fixed order and stops at the first one that is absent, so a
 * returned binding never holds a null field. After construction the object only exposes the views
 * it captured and keeps no other state.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityCustomerDetailBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot; bind casts the root to LinearLayout, so a
     * layout whose top element is another type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    public final Button btnEdit;

    public final CommonDetailTextView cdtvAddress;

    public final CommonDetailTextView cdtvCertificateNumber;

    public final CommonDetailTextView cdtvCertificateType;

    public final CommonDetailTextView cdtvCreateOperatorName;

    public final CommonDetailTextView cdtvEmergencyContact;

    public final CommonDetailTextView cdtvEmergencyContactPhone;

    public final CommonDetailTextView cdtvGmtCreate;

    public final CommonDetailTextView cdtvMemo;

    public final CommonDetailTextView cdtvPhoneNumber;

    public final LinearLayout llCustomerDetailAboutInfo;

    public final CommonTitleBar title;

    public final TextView tvCustomerName;

    public final TextView tvTagCustomerType;

    public final TextView tvTagSignsTatus;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityCustomerDetailBinding(LinearLayout rootView, Button btnEdit,
            CommonDetailTextView cdtvAddress, CommonDetailTextView cdtvCertificateNumber,
            CommonDetailTextView cdtvCertificateType, CommonDetailTextView cdtvCreateOperatorName,
            CommonDetailTextView cdtvEmergencyContact, CommonDetailTextView cdtvEmergencyContactPhone,
            CommonDetailTextView cdtvGmtCreate, CommonDetailTextView cdtvMemo,
            CommonDetailTextView cdtvPhoneNumber, LinearLayout llCustomerDetailAboutInfo,
            CommonTitleBar title, TextView tvCustomerName, TextView tvTagCustomerType,
            TextView tvTagSignsTatus) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.cdtvAddress = cdtvAddress;
        this.cdtvCertificateNumber = cdtvCertificateNumber;
        this.cdtvCertificateType = cdtvCertificateType;
        this.cdtvCreateOperatorName = cdtvCreateOperatorName;
        this.cdtvEmergencyContact = cdtvEmergencyContact;
        this.cdtvEmergencyContactPhone = cdtvEmergencyContactPhone;
        this.cdtvGmtCreate = cdtvGmtCreate;
        this.cdtvMemo = cdtvMemo;
        this.cdtvPhoneNumber = cdtvPhoneNumber;
        this.llCustomerDetailAboutInfo = llCustomerDetailAboutInfo;
        this.title = title;
        this.tvCustomerName = tvCustomerName;
        this.tvTagCustomerType = tvTagCustomerType;
        this.tvTagSignsTatus = tvTagSignsTatus;
    }

    /**
     * Returns the same view that was passed to bind, for handing to setContentView or adding to a
     * container.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ActivityCustomerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCustomerDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root; with
        // false, inflate returns the layout's own root rather than the parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all fifteen required ids; findViewById also matches the
     * root itself.
     */
    public static ActivityCustomerDetailBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id is
        // reassigned before each lookup, so after a break it names the first view not found. For
        // example, if only cdtv_memo is absent, the eight lookups before it succeed, the exception
        // reports the memo id, and later ids are never checked.
        missingId: {
            id = R.id.btn_edit;
            Button btnEdit = rootView.findViewById(id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.cdtv_address;
            CommonDetailTextView cdtvAddress = rootView.findViewById(id);
            if (cdtvAddress == null) {
                break missingId;
            }

            id = R.id.cdtv_certificate_number;
            CommonDetailTextView cdtvCertificateNumber = rootView.findViewById(id);
            if (cdtvCertificateNumber == null) {
                break missingId;
            }

            id = R.id.cdtv_certificate_type;
            CommonDetailTextView cdtvCertificateType = rootView.findViewById(id);
            if (cdtvCertificateType == null) {
                break missingId;
            }

            id = R.id.cdtv_create_operator_name;
            CommonDetailTextView cdtvCreateOperatorName = rootView.findViewById(id);
            if (cdtvCreateOperatorName == null) {
                break missingId;
            }

            id = R.id.cdtv_emergency_contact;
            CommonDetailTextView cdtvEmergencyContact = rootView.findViewById(id);
            if (cdtvEmergencyContact == null) {
                break missingId;
            }

            id = R.id.cdtv_emergency_contact_phone;
            CommonDetailTextView cdtvEmergencyContactPhone = rootView.findViewById(id);
            if (cdtvEmergencyContactPhone == null) {
                break missingId;
            }

            id = R.id.cdtv_gmt_create;
            CommonDetailTextView cdtvGmtCreate = rootView.findViewById(id);
            if (cdtvGmtCreate == null) {
                break missingId;
            }

            id = R.id.cdtv_memo;
            CommonDetailTextView cdtvMemo = rootView.findViewById(id);
            if (cdtvMemo == null) {
                break missingId;
            }

            id = R.id.cdtv_phone_number;
            CommonDetailTextView cdtvPhoneNumber = rootView.findViewById(id);
            if (cdtvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ll_customer_detail_about_info;
            LinearLayout llCustomerDetailAboutInfo = rootView.findViewById(id);
            if (llCustomerDetailAboutInfo == null) {
                break missingId;
            }

            id = R.id.title;
            CommonTitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = rootView.findViewById(id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_tag_customer_type;
            TextView tvTagCustomerType = rootView.findViewById(id);
            if (tvTagCustomerType == null) {
                break missingId;
            }

            id = R.id.tv_tag_signs_tatus;
            TextView tvTagSignsTatus = rootView.findViewById(id);
            if (tvTagSignsTatus == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed, so every field of the new binding is
            // non-null.
            return new ActivityCustomerDetailBinding((LinearLayout) rootView, btnEdit, cdtvAddress,
                    cdtvCertificateNumber, cdtvCertificateType, cdtvCreateOperatorName,
                    cdtvEmergencyContact, cdtvEmergencyContactPhone, cdtvGmtCreate, cdtvMemo,
                    cdtvPhoneNumber, llCustomerDetailAboutInfo, title, tvCustomerName,
                    tvTagCustomerType, tvTagSignsTatus);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, so the
        // message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that catches that type also catches a layout
        // missing a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
