/*
 * Binds the violation-list row: a RelativeLayout root with a divider view, an info container and
 * eight text views for customer, plate, status and violation details. inflate builds the layout
 * and always finishes in bind, which resolves the ten children in order and gives up at the first
 * one missing. Fields are final and are filled only when every lookup succeeds, so holders can
 * read them without null checks. getRoot returns the same root view that bind received.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemViolationListBinding implements ViewBinding {
    /**
     * Typed as plain View, so the divider can be any widget class in the layout.
     */
    public final View line;
    public final LinearLayout llInfo;
    public final TextView tvCustomerName;
    public final TextView tvPlateNumber;
    public final TextView tvStatus;
    public final TextView tvViolationAction;
    public final TextView tvViolationAddress;
    public final TextView tvViolationCity;
    public final TextView tvViolationPunish;
    public final TextView tvViolationTime;
    private final RelativeLayout rootView;

    private ItemViolationListBinding(RelativeLayout rootView, View line, LinearLayout llInfo, TextView tvCustomerName, TextView tvPlateNumber, TextView tvStatus, TextView tvViolationAction, TextView tvViolationAddress, TextView tvViolationCity, TextView tvViolationPunish, TextView tvViolationTime) {
        this.rootView = rootView;
        this.line = line;
        this.llInfo = llInfo;
        this.tvCustomerName = tvCustomerName;
        this.tvPlateNumber = tvPlateNumber;
        this.tvStatus = tvStatus;
        this.tvViolationAction = tvViolationAction;
        this.tvViolationAddress = tvViolationAddress;
        this.tvViolationCity = tvViolationCity;
        this.tvViolationPunish = tvViolationPunish;
        this.tvViolationTime = tvViolationTime;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root's layout_* attributes are dropped until
     * the caller gives it LayoutParams.
     */
    public static ItemViolationListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Uses attachToRoot false so the row root, not the parent, comes back; viewGroup must be
     * non-null when attachToParent is true, because addView is then called on it.
     */
    public static ItemViolationListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_violation_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run line, llInfo, tvCustomerName, tvPlateNumber, tvStatus, then the five violation
     * views, ending with tvViolationTime; if only tv_violation_city is missing, seven lookups
     * succeed and the exception names tv_violation_city.
     */
    public static ItemViolationListBinding bind(View view) {
        int id;
        // No cast is applied, so any view with this id passes; the later lookups cast their
        // results, and a view of the wrong class there throws ClassCastException instead of the
        // missing-view error.
        View line = view.findViewById(R.id.line);
        if (line != null) {
            LinearLayout llInfo = (LinearLayout) view.findViewById(R.id.ll_info);
            if (llInfo != null) {
                TextView tvCustomerName = (TextView) view.findViewById(R.id.tv_customer_name);
                if (tvCustomerName != null) {
                    TextView tvPlateNumber = (TextView) view.findViewById(R.id.tv_plate_number);
                    if (tvPlateNumber != null) {
                        TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
                        if (tvStatus != null) {
                            TextView tvViolationAction = (TextView) view.findViewById(R.id.tv_violation_action);
                            if (tvViolationAction != null) {
                                TextView tvViolationAddress = (TextView) view.findViewById(R.id.tv_violation_address);
                                if (tvViolationAddress != null) {
                                    TextView tvViolationCity = (TextView) view.findViewById(R.id.tv_violation_city);
                                    if (tvViolationCity != null) {
                                        TextView tvViolationPunish = (TextView) view.findViewById(R.id.tv_violation_punish);
                                        if (tvViolationPunish != null) {
                                            TextView tvViolationTime = (TextView) view.findViewById(R.id.tv_violation_time);
                                            if (tvViolationTime != null) {
                                                // The root is cast to RelativeLayout only after all
                                                // ten children are found, so a root of another type
                                                // is reported only when no child is missing.
                                                return new ItemViolationListBinding((RelativeLayout) view, line, llInfo, tvCustomerName, tvPlateNumber, tvStatus, tvViolationAction, tvViolationAddress, tvViolationCity, tvViolationPunish, tvViolationTime);
                                            }
                                            id = R.id.tv_violation_time;
                                        } else {
                                            id = R.id.tv_violation_punish;
                                        }
                                    } else {
                                        id = R.id.tv_violation_city;
                                    }
                                } else {
                                    id = R.id.tv_violation_address;
                                }
                            } else {
                                id = R.id.tv_violation_action;
                            }
                        } else {
                            id = R.id.tv_status;
                        }
                    } else {
                        id = R.id.tv_plate_number;
                    }
                } else {
                    id = R.id.tv_customer_name;
                }
            } else {
                id = R.id.ll_info;
            }
        } else {
            id = R.id.line;
        }
        // id is always the first failed lookup; getResourceName expands it into package:type/name
        // for the message.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
