/*
 * Binds the customer edit screen's layout to typed fields with the same inflate-then-bind flow as
 * the other bindings here: inflate always ends in bind, and bind checks eight required ids in
 * order and stops at the first one missing. One of these ids marks an included block, which is
 * stored as a nested LayoutCustomerEditInfoBinding instead of a raw view, so callers reach that
 * block through customerEditInfo.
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

public final class ActivityCustomerEditBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnBottom;

    public final CommonDetailTextView cdtvCertificateType;

    public final CommonDetailTextView cdtvPhoneNumber;

    /**
     * Nested binding for the included block, built inside bind from the view found under
     * customer_edit_info.
     */
    public final LayoutCustomerEditInfoBinding customerEditInfo;

    public final LinearLayout llInfo;

    public final CommonTitleBar title;

    public final TextView tvCustomerName;

    public final TextView tvTagCustomerType;

    private ActivityCustomerEditBinding(LinearLayout rootView, Button btnBottom,
            CommonDetailTextView cdtvCertificateType, CommonDetailTextView cdtvPhoneNumber,
            LayoutCustomerEditInfoBinding customerEditInfo, LinearLayout llInfo,
            CommonTitleBar title, TextView tvCustomerName, TextView tvTagCustomerType) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.cdtvCertificateType = cdtvCertificateType;
        this.cdtvPhoneNumber = cdtvPhoneNumber;
        this.customerEditInfo = customerEditInfo;
        this.llInfo = llInfo;
        this.title = title;
        this.tvCustomerName = tvCustomerName;
        this.tvTagCustomerType = tvTagCustomerType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCustomerEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true;
     * parent must be non-null in that case.
     */
    public static ActivityCustomerEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_customer_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reports the first absent id. For example, if only ll_info is missing, the four lookups
     * before it pass, the nested binding is already built, and the message names ll_info.
     */
    public static ActivityCustomerEditBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_bottom;
            Button btnBottom = rootView.findViewById(id);
            if (btnBottom == null) {
                break missingId;
            }

            id = R.id.cdtv_certificate_type;
            CommonDetailTextView cdtvCertificateType = rootView.findViewById(id);
            if (cdtvCertificateType == null) {
                break missingId;
            }

            id = R.id.cdtv_phone_number;
            CommonDetailTextView cdtvPhoneNumber = rootView.findViewById(id);
            if (cdtvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.customer_edit_info;
            // Looked up as a plain View because here it is only checked for presence and then
            // passed on to LayoutCustomerEditInfoBinding.bind.
            View customerEditInfo = rootView.findViewById(id);
            if (customerEditInfo == null) {
                break missingId;
            }
            // This call runs before ll_info and the later lookups, so anything it throws surfaces
            // before those ids are checked.
            LayoutCustomerEditInfoBinding binding_customerEditInfo = LayoutCustomerEditInfoBinding.bind(customerEditInfo);

            id = R.id.ll_info;
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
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

            // Reached only when all eight lookups pass; the root must be a LinearLayout or the
            // cast throws.
            return new ActivityCustomerEditBinding((LinearLayout) rootView, btnBottom,
                    cdtvCertificateType, cdtvPhoneNumber, binding_customerEditInfo, llInfo, title,
                    tvCustomerName, tvTagCustomerType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
