/*
 * Provides typed handles to the twelve views of an item_bill_collect_pay_list entry under its
 * LinearLayout root: an accessory list view, nine CommonDetailTextView fields and two plain text
 * views. Either inflate overload creates the view tree and hands it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind resolves every id in a fixed order and stops at the first
 * one it cannot find. Otherwise it passes all twelve views plus the root to the private
 * constructor. The fields never change after construction, so each inflated item keeps the same
 * references.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailAccessoryListView;
import com.belbeza.huiguanche.component.CommonDetailTextView;

public final class ItemBillCollectPayListBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final CommonDetailAccessoryListView accessory;

    public final CommonDetailTextView cdtvAccountName;

    public final CommonDetailTextView cdtvAccountNumber;

    public final CommonDetailTextView cdtvAmount;

    public final CommonDetailTextView cdtvBankName;

    public final CommonDetailTextView cdtvBizCode;

    public final CommonDetailTextView cdtvCreateOperatorName;

    public final CommonDetailTextView cdtvGmtCreate;

    public final CommonDetailTextView cdtvPayType;

    public final CommonDetailTextView cdtvReductionAmount;

    public final TextView tvStatus;

    public final TextView tvVerificationAmount;

    private ItemBillCollectPayListBinding(LinearLayout rootView,
            CommonDetailAccessoryListView accessory, CommonDetailTextView cdtvAccountName,
            CommonDetailTextView cdtvAccountNumber, CommonDetailTextView cdtvAmount,
            CommonDetailTextView cdtvBankName, CommonDetailTextView cdtvBizCode,
            CommonDetailTextView cdtvCreateOperatorName, CommonDetailTextView cdtvGmtCreate,
            CommonDetailTextView cdtvPayType, CommonDetailTextView cdtvReductionAmount,
            TextView tvStatus, TextView tvVerificationAmount) {
        this.rootView = rootView;
        this.accessory = accessory;
        this.cdtvAccountName = cdtvAccountName;
        this.cdtvAccountNumber = cdtvAccountNumber;
        this.cdtvAmount = cdtvAmount;
        this.cdtvBankName = cdtvBankName;
        this.cdtvBizCode = cdtvBizCode;
        this.cdtvCreateOperatorName = cdtvCreateOperatorName;
        this.cdtvGmtCreate = cdtvGmtCreate;
        this.cdtvPayType = cdtvPayType;
        this.cdtvReductionAmount = cdtvReductionAmount;
        this.tvStatus = tvStatus;
        this.tvVerificationAmount = tvVerificationAmount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
     * container itself.
     */
    public static ItemBillCollectPayListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required whenever attachToParent is true, because addView is called on
     * it. Inflating with attach set to false first keeps the returned View the item root rather
     * than the parent.
     */
    public static ItemBillCollectPayListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bill_collect_pay_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById searches rootView's subtree for the id and returns null when it is absent.
     * All twelve ids must resolve, and rootView itself must be a LinearLayout for the cast at
     * construction.
     */
    public static ItemBillCollectPayListBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.accessory;
            CommonDetailAccessoryListView accessory = rootView.findViewById(id);
            if (accessory == null) {
                break missingId;
            }

            id = R.id.cdtv_account_name;
            CommonDetailTextView cdtvAccountName = rootView.findViewById(id);
            if (cdtvAccountName == null) {
                break missingId;
            }

            id = R.id.cdtv_account_number;
            CommonDetailTextView cdtvAccountNumber = rootView.findViewById(id);
            if (cdtvAccountNumber == null) {
                break missingId;
            }

            id = R.id.cdtv_amount;
            CommonDetailTextView cdtvAmount = rootView.findViewById(id);
            if (cdtvAmount == null) {
                break missingId;
            }

            id = R.id.cdtv_bank_name;
            CommonDetailTextView cdtvBankName = rootView.findViewById(id);
            if (cdtvBankName == null) {
                break missingId;
            }

            id = R.id.cdtv_biz_code;
            CommonDetailTextView cdtvBizCode = rootView.findViewById(id);
            if (cdtvBizCode == null) {
                break missingId;
            }

            id = R.id.cdtv_create_operator_name;
            CommonDetailTextView cdtvCreateOperatorName = rootView.findViewById(id);
            if (cdtvCreateOperatorName == null) {
                break missingId;
            }

            id = R.id.cdtv_gmt_create;
            CommonDetailTextView cdtvGmtCreate = rootView.findViewById(id);
            if (cdtvGmtCreate == null) {
                break missingId;
            }

            id = R.id.cdtv_pay_type;
            CommonDetailTextView cdtvPayType = rootView.findViewById(id);
            if (cdtvPayType == null) {
                break missingId;
            }

            id = R.id.cdtv_reduction_amount;
            CommonDetailTextView cdtvReductionAmount = rootView.findViewById(id);
            if (cdtvReductionAmount == null) {
                break missingId;
            }

            // If everything up to cdtv_reduction_amount resolved and tv_status is missing, id now
            // holds R.id.tv_status, so the thrown message names tv_status rather than any later
            // view.
            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_verification_Amount;
            TextView tvVerificationAmount = rootView.findViewById(id);
            if (tvVerificationAmount == null) {
                break missingId;
            }

            return new ItemBillCollectPayListBinding((LinearLayout) rootView, accessory,
                    cdtvAccountName, cdtvAccountNumber, cdtvAmount, cdtvBankName, cdtvBizCode,
                    cdtvCreateOperatorName, cdtvGmtCreate, cdtvPayType, cdtvReductionAmount,
                    tvStatus, tvVerificationAmount);
        }
        // getResourceName converts the saved int id to a package:type/entry name for the message.
        // The method then ends by throwing, so bind never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
