/*
 * Binds the row used to pick a vehicle by order: a RelativeLayout root with seven text views for
 * customer, model, order and plate details. inflate always passes through bind, and bind resolves
 * the children in a fixed order, so a built instance has every field set and non-null. A missing
 * child ends construction with a NullPointerException that names the first id not found.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemVehicleSelectByOrderBinding implements ViewBinding {
    public final TextView tvCustomerName;
    public final TextView tvCustomerTel;
    public final TextView tvModelName;
    public final TextView tvOrderEndDate;
    public final TextView tvOrderNum;
    public final TextView tvOrderStatus;
    public final TextView tvPlateNumber;
    private final RelativeLayout rootView;

    private ItemVehicleSelectByOrderBinding(RelativeLayout rootView, TextView tvCustomerName, TextView tvCustomerTel, TextView tvModelName, TextView tvOrderEndDate, TextView tvOrderNum, TextView tvOrderStatus, TextView tvPlateNumber) {
        this.rootView = rootView;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerTel = tvCustomerTel;
        this.tvModelName = tvModelName;
        this.tvOrderEndDate = tvOrderEndDate;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPlateNumber = tvPlateNumber;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Without a parent, the root's XML layout attributes are not turned into LayoutParams, so the
     * caller has to give it params before display.
     */
    public static ItemVehicleSelectByOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached even when attachToParent is true, then adds the root by hand; this way the
     * returned view is always the row itself, and the parent still produces its LayoutParams.
     */
    public static ItemVehicleSelectByOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_vehicle_select_by_order, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolution order is customer name, customer phone, model, order end date, order number,
     * order status, plate number; with only tv_order_num absent, the first four lookups succeed
     * and id becomes tv_order_num.
     */
    public static ItemVehicleSelectByOrderBinding bind(View view) {
        int id;
        TextView tvCustomerName = (TextView) view.findViewById(R.id.tv_customer_name);
        if (tvCustomerName != null) {
            TextView tvCustomerTel = (TextView) view.findViewById(R.id.tv_customer_tel);
            if (tvCustomerTel != null) {
                TextView tvModelName = (TextView) view.findViewById(R.id.tv_model_name);
                if (tvModelName != null) {
                    TextView tvOrderEndDate = (TextView) view.findViewById(R.id.tv_order_end_date);
                    if (tvOrderEndDate != null) {
                        TextView tvOrderNum = (TextView) view.findViewById(R.id.tv_order_num);
                        if (tvOrderNum != null) {
                            TextView tvOrderStatus = (TextView) view.findViewById(R.id.tv_order_status);
                            if (tvOrderStatus != null) {
                                TextView tvPlateNumber = (TextView) view.findViewById(R.id.tv_plate_number);
                                if (tvPlateNumber != null) {
                                    // The root is cast to RelativeLayout only at this point, so a
                                    // layout whose root has another type fails with
                                    // ClassCastException once all seven children are present.
                                    return new ItemVehicleSelectByOrderBinding((RelativeLayout) view, tvCustomerName, tvCustomerTel, tvModelName, tvOrderEndDate, tvOrderNum, tvOrderStatus, tvPlateNumber);
                                }
                                id = R.id.tv_plate_number;
                            } else {
                                id = R.id.tv_order_status;
                            }
                        } else {
                            id = R.id.tv_order_num;
                        }
                    } else {
                        id = R.id.tv_order_end_date;
                    }
                } else {
                    id = R.id.tv_model_name;
                }
            } else {
                id = R.id.tv_customer_tel;
            }
        } else {
            id = R.id.tv_customer_name;
        }
        // Turns the numeric id into its full resource name, so the exception says which view the
        // layout lacks rather than showing a bare integer.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
