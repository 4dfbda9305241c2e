/*
 * Holds typed references to the fourteen child views of one row built from
 * R.layout.item_bill_list: a Button, an ImageView, a LinearLayout, a nested RelativeLayout and ten
 * TextViews. Both inflate methods build the view tree and hand it to bind. bind can also be called
 * directly on a tree that was inflated elsewhere. It looks up every child by id in a fixed order
 * and throws on the first one it cannot find. All references are final, so an instance stays tied
 * to the single view tree it was built from.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemBillListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to RelativeLayout, so a tree whose root is
     * another type fails with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final Button btnPay;

    public final ImageView ivBillShareNum;

    public final LinearLayout llTag;

    public final RelativeLayout rlPay;

    public final TextView tvBillEndDate;

    public final TextView tvBillShareNum;

    public final TextView tvBillStartDate;

    public final TextView tvBillStatus;

    public final TextView tvCarPlateNumber;

    public final TextView tvCustomerName;

    public final TextView tvNotReceivedAmount;

    public final TextView tvTagOverdue;

    public final TextView tvTagPeriod;

    public final TextView tvTagReceivablesType;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private ItemBillListBinding(RelativeLayout rootView, Button btnPay,
            ImageView ivBillShareNum, LinearLayout llTag,
            RelativeLayout rlPay, TextView tvBillEndDate,
            TextView tvBillShareNum, TextView tvBillStartDate,
            TextView tvBillStatus, TextView tvCarPlateNumber,
            TextView tvCustomerName, TextView tvNotReceivedAmount,
            TextView tvTagOverdue, TextView tvTagPeriod,
            TextView tvTagReceivablesType) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.ivBillShareNum = ivBillShareNum;
        this.llTag = llTag;
        this.rlPay = rlPay;
        this.tvBillEndDate = tvBillEndDate;
        this.tvBillShareNum = tvBillShareNum;
        this.tvBillStartDate = tvBillStartDate;
        this.tvBillStatus = tvBillStatus;
        this.tvCarPlateNumber = tvCarPlateNumber;
        this.tvCustomerName = tvCustomerName;
        this.tvNotReceivedAmount = tvNotReceivedAmount;
        this.tvTagOverdue = tvTagOverdue;
        this.tvTagPeriod = tvTagPeriod;
        this.tvTagReceivablesType = tvTagReceivablesType;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attachment, so the root gets no layout params
     * derived from a parent.
     */
    public static ItemBillListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent may be true only when parent is non-null, because parent.addView is then
     * called on it.
     */
    public static ItemBillListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards by hand. The inflater can still use
        // parent to build the root's layout params, and the returned view is the item itself.
        // Inflating with attach set to true would return parent instead, and bind would then
        // search and cast the wrong tree.
        View root = inflater.inflate(R.layout.item_bill_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception is thrown with the
        // row already added to parent.
        return bind(root);
    }

    /**
     * Accepts any tree that contains all fourteen ids below. findViewById searches rootView and
     * its descendants, so ids shared with other layouts do not clash.
     */
    public static ItemBillListBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // The order of lookups decides what is reported. For example, if btn_pay is found but
            // iv_bill_share_num is not, id still holds R.id.iv_bill_share_num at the break, that
            // name appears in the exception, and the twelve later lookups never run.
            id = R.id.btn_pay;
            // Each cast assumes the layout declares that id with this view type. A mismatch throws
            // ClassCastException rather than the missing-view exception.
            Button btnPay = (Button) rootView.findViewById(id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.iv_bill_share_num;
            ImageView ivBillShareNum = (ImageView) rootView.findViewById(id);
            if (ivBillShareNum == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.rl_pay;
            RelativeLayout rlPay = (RelativeLayout) rootView.findViewById(id);
            if (rlPay == null) {
                break missingId;
            }

            id = R.id.tv_bill_end_date;
            TextView tvBillEndDate = (TextView) rootView.findViewById(id);
            if (tvBillEndDate == null) {
                break missingId;
            }

            id = R.id.tv_bill_share_num;
            TextView tvBillShareNum = (TextView) rootView.findViewById(id);
            if (tvBillShareNum == null) {
                break missingId;
            }

            id = R.id.tv_bill_start_date;
            TextView tvBillStartDate = (TextView) rootView.findViewById(id);
            if (tvBillStartDate == null) {
                break missingId;
            }

            id = R.id.tv_bill_status;
            TextView tvBillStatus = (TextView) rootView.findViewById(id);
            if (tvBillStatus == null) {
                break missingId;
            }

            id = R.id.tv_car_plate_number;
            TextView tvCarPlateNumber = (TextView) rootView.findViewById(id);
            if (tvCarPlateNumber == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = (TextView) rootView.findViewById(id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_not_received_amount;
            TextView tvNotReceivedAmount = (TextView) rootView.findViewById(id);
            if (tvNotReceivedAmount == null) {
                break missingId;
            }

            id = R.id.tv_tag_overdue;
            TextView tvTagOverdue = (TextView) rootView.findViewById(id);
            if (tvTagOverdue == null) {
                break missingId;
            }

            id = R.id.tv_tag_period;
            TextView tvTagPeriod = (TextView) rootView.findViewById(id);
            if (tvTagPeriod == null) {
                break missingId;
            }

            id = R.id.tv_tag_receivables_type;
            TextView tvTagReceivablesType = (TextView) rootView.findViewById(id);
            if (tvTagReceivablesType == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. The root cast happens here, after
            // them.
            return new ItemBillListBinding((RelativeLayout) rootView, btnPay, ivBillShareNum,
                    llTag, rlPay, tvBillEndDate, tvBillShareNum, tvBillStartDate, tvBillStatus,
                    tvCarPlateNumber, tvCustomerName, tvNotReceivedAmount, tvTagOverdue,
                    tvTagPeriod, tvTagReceivablesType);
        }
        // Turns the numeric id into its full resource name so the message is readable. This line
        // is reached only through a break, so id has always been assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
