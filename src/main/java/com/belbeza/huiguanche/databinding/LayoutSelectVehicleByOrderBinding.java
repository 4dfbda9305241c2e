/*
 * Binds the panel for picking a vehicle by order: a LinearLayout root containing a
 * CommonEditClickView for the plate number, an info container, and text views for customer, model,
 * order details and a tip. inflate creates the layout and always ends in bind. bind resolves the
 * children in a fixed order and builds the instance only when every one is found.
 * llSelectVehicleByOrder is the root itself, so it needs no lookup and adds no failure case.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonEditClickView;

public final class LayoutSelectVehicleByOrderBinding implements ViewBinding {
    public final CommonEditClickView cecvPlateNumber;
    public final LinearLayout llInfo;
    public final LinearLayout llSelectVehicleByOrder;
    public final TextView tvCustomerName;
    public final TextView tvCustomerTel;
    public final TextView tvModelName;
    public final TextView tvOrderEndDate;
    public final TextView tvOrderNum;
    public final TextView tvTips;
    private final LinearLayout rootView;

    private LayoutSelectVehicleByOrderBinding(LinearLayout rootView, CommonEditClickView cecvPlateNumber, LinearLayout llInfo, LinearLayout llSelectVehicleByOrder, TextView tvCustomerName, TextView tvCustomerTel, TextView tvModelName, TextView tvOrderEndDate, TextView tvOrderNum, TextView tvTips) {
        this.rootView = rootView;
        this.cecvPlateNumber = cecvPlateNumber;
        this.llInfo = llInfo;
        this.llSelectVehicleByOrder = llSelectVehicleByOrder;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerTel = tvCustomerTel;
        this.tvModelName = tvModelName;
        this.tvOrderEndDate = tvOrderEndDate;
        this.tvOrderNum = tvOrderNum;
        this.tvTips = tvTips;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Without a parent, the root gets no LayoutParams from its XML attributes; the caller must
     * provide them before the panel is laid out.
     */
    public static LayoutSelectVehicleByOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is kept false so the panel root is returned; adding it is done separately, and
     * it requires a non-null viewGroup when attachToParent is true.
     */
    public static LayoutSelectVehicleByOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_select_vehicle_by_order, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is cecvPlateNumber, llInfo, the root alias, then customer name, customer phone, model,
     * order end date, order number and tips; if tv_customer_tel and tv_tips are both absent, only
     * tv_customer_tel is reported.
     */
    public static LayoutSelectVehicleByOrderBinding bind(View view) {
        int id;
        // The cast to CommonEditClickView throws ClassCastException if the view found under this
        // id has another class.
        CommonEditClickView cecvPlateNumber = (CommonEditClickView) view.findViewById(R.id.cecv_plate_number);
        if (cecvPlateNumber != null) {
            LinearLayout llInfo = (LinearLayout) view.findViewById(R.id.ll_info);
            if (llInfo != null) {
                // This is the same object as rootView, so it can never be missing; the cast
                // happens before the remaining checks, so a root that is not a LinearLayout fails
                // here first.
                LinearLayout llSelectVehicleByOrder = (LinearLayout) view;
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
                                    TextView tvTips = (TextView) view.findViewById(R.id.tv_tips);
                                    if (tvTips != null) {
                                        return new LayoutSelectVehicleByOrderBinding((LinearLayout) view, cecvPlateNumber, llInfo, llSelectVehicleByOrder, tvCustomerName, tvCustomerTel, tvModelName, tvOrderEndDate, tvOrderNum, tvTips);
                                    }
                                    id = R.id.tv_tips;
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
            } else {
                id = R.id.ll_info;
            }
        } else {
            id = R.id.cecv_plate_number;
        }
        // Expands the first failed id into its full resource name, so the exception says which
        // view the layout lacks.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
