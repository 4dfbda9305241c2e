/*
 * Holds the views of one item_bill_adjust_list entry under a LinearLayout root: an accessory list
 * view, five CommonDetailTextView fields and an amount text view. An instance is made only by
 * bind, called directly or through either inflate overload. bind refuses to build one unless every
 * listed view is present. The fields are final and public, so each binding gives fixed, direct
 * handles into one inflated item view.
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

public final class ItemBillAdjustListBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Typed as CommonDetailAccessoryListView, so the view at R.id.accessory must be that class or
     * a subclass, or the assignment in bind fails with ClassCastException.
     */
    public final CommonDetailAccessoryListView accessory;

    public final CommonDetailTextView cdtvAdjustReason;

    public final CommonDetailTextView cdtvGmtModified;

    public final CommonDetailTextView cdtvModifyOperatorName;

    public final CommonDetailTextView cdtvPreReceivableBillAmount;

    public final CommonDetailTextView cdtvReceivableBillAmount;

    public final TextView tvAdjustAmount;

    private ItemBillAdjustListBinding(LinearLayout rootView,
            CommonDetailAccessoryListView accessory, CommonDetailTextView cdtvAdjustReason,
            CommonDetailTextView cdtvGmtModified, CommonDetailTextView cdtvModifyOperatorName,
            CommonDetailTextView cdtvPreReceivableBillAmount,
            CommonDetailTextView cdtvReceivableBillAmount, TextView tvAdjustAmount) {
        this.rootView = rootView;
        this.accessory = accessory;
        this.cdtvAdjustReason = cdtvAdjustReason;
        this.cdtvGmtModified = cdtvGmtModified;
        this.cdtvModifyOperatorName = cdtvModifyOperatorName;
        this.cdtvPreReceivableBillAmount = cdtvPreReceivableBillAmount;
        this.cdtvReceivableBillAmount = cdtvReceivableBillAmount;
        this.tvAdjustAmount = tvAdjustAmount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBillAdjustListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating without attaching and then calling addView means the return value is always this
     * item's root. When attachToParent is false, parent only supplies layout params and may be
     * null.
     */
    public static ItemBillAdjustListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bill_adjust_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The seven lookups run in declaration order and the first null wins. If accessory and
     * cdtv_adjust_reason resolve but cdtv_gmt_modified does not, id is left at
     * R.id.cdtv_gmt_modified and that is the name reported.
     */
    public static ItemBillAdjustListBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.accessory;
            CommonDetailAccessoryListView accessory = rootView.findViewById(id);
            if (accessory == null) {
                break missingId;
            }

            id = R.id.cdtv_adjust_reason;
            CommonDetailTextView cdtvAdjustReason = rootView.findViewById(id);
            if (cdtvAdjustReason == null) {
                break missingId;
            }

            id = R.id.cdtv_gmt_modified;
            CommonDetailTextView cdtvGmtModified = rootView.findViewById(id);
            if (cdtvGmtModified == null) {
                break missingId;
            }

            id = R.id.cdtv_modify_operator_name;
            CommonDetailTextView cdtvModifyOperatorName = rootView.findViewById(id);
            if (cdtvModifyOperatorName == null) {
                break missingId;
            }

            id = R.id.cdtv_pre_receivable_bill_amount;
            CommonDetailTextView cdtvPreReceivableBillAmount = rootView.findViewById(id);
            if (cdtvPreReceivableBillAmount == null) {
                break missingId;
            }

            id = R.id.cdtv_receivable_bill_amount;
            CommonDetailTextView cdtvReceivableBillAmount = rootView.findViewById(id);
            if (cdtvReceivableBillAmount == null) {
                break missingId;
            }

            id = R.id.tv_adjust_amount;
            TextView tvAdjustAmount = rootView.findViewById(id);
            if (tvAdjustAmount == null) {
                break missingId;
            }

            return new ItemBillAdjustListBinding((LinearLayout) rootView, accessory,
                    cdtvAdjustReason, cdtvGmtModified, cdtvModifyOperatorName,
                    cdtvPreReceivableBillAmount, cdtvReceivableBillAmount, tvAdjustAmount);
        }
        // The failure is a NullPointerException carrying the resource name, so a missing view
        // surfaces at bind time rather than as a null field used later.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
