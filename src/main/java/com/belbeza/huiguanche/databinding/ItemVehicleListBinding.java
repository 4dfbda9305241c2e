/*
 * Wraps the vehicle-list row layout, whose root is a RelativeLayout, and keeps direct references
 * to its eight text views so a list adapter can fill a row without repeated lookups. Callers get
 * an instance either from inflate, which builds the layout and then hands the root to bind, or
 * from bind on a view that is already inflated. bind checks each child once, in a fixed order, and
 * stops at the first one that is absent. The fields are final and set only after every check
 * passes, so none of them is ever null on a built instance.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemVehicleListBinding implements ViewBinding {
    public final TextView tvCarBelong;
    public final TextView tvModelName;
    public final TextView tvPlateNumber;
    public final TextView tvTagBusinessInsurance;
    public final TextView tvTagCarOrigin;
    public final TextView tvTagHighInsurance;
    public final TextView tvTagLockStatus;
    public final TextView tvVehicleStatus;
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only way to build one, and every argument has already passed its
     * null check there.
     */
    private ItemVehicleListBinding(RelativeLayout rootView, TextView tvCarBelong, TextView tvModelName, TextView tvPlateNumber, TextView tvTagBusinessInsurance, TextView tvTagCarOrigin, TextView tvTagHighInsurance, TextView tvTagLockStatus, TextView tvVehicleStatus) {
        this.rootView = rootView;
        this.tvCarBelong = tvCarBelong;
        this.tvModelName = tvModelName;
        this.tvPlateNumber = tvPlateNumber;
        this.tvTagBusinessInsurance = tvTagBusinessInsurance;
        this.tvTagCarOrigin = tvTagCarOrigin;
        this.tvTagHighInsurance = tvTagHighInsurance;
        this.tvTagLockStatus = tvTagLockStatus;
        this.tvVehicleStatus = tvVehicleStatus;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the layout_* attributes on the XML root get no LayoutParams from a
     * parent; the caller must supply params or add the row to a container that creates defaults.
     */
    public static ItemVehicleListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the result is the row root rather than the parent,
     * while the parent still supplies matching LayoutParams; when attachToParent is true,
     * viewGroup must be non-null or addView throws a NullPointerException.
     */
    public static ItemVehicleListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_vehicle_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up tvCarBelong first and tvVehicleStatus last; if, say, tv_model_name and
     * tv_plate_number are both absent, the message names only tv_model_name because the checks
     * stop at the first null.
     */
    public static ItemVehicleListBinding bind(View view) {
        int id;
        TextView tvCarBelong = (TextView) view.findViewById(R.id.tv_car_belong);
        if (tvCarBelong != null) {
            TextView tvModelName = (TextView) view.findViewById(R.id.tv_model_name);
            if (tvModelName != null) {
                TextView tvPlateNumber = (TextView) view.findViewById(R.id.tv_plate_number);
                if (tvPlateNumber != null) {
                    TextView tvTagBusinessInsurance = (TextView) view.findViewById(R.id.tv_tag_business_insurance);
                    if (tvTagBusinessInsurance != null) {
                        TextView tvTagCarOrigin = (TextView) view.findViewById(R.id.tv_tag_car_origin);
                        if (tvTagCarOrigin != null) {
                            TextView tvTagHighInsurance = (TextView) view.findViewById(R.id.tv_tag_high_insurance);
                            if (tvTagHighInsurance != null) {
                                TextView tvTagLockStatus = (TextView) view.findViewById(R.id.tv_tag_lock_status);
                                if (tvTagLockStatus != null) {
                                    TextView tvVehicleStatus = (TextView) view.findViewById(R.id.tv_vehicle_status);
                                    if (tvVehicleStatus != null) {
                                        // The RelativeLayout cast runs only after all eight
                                        // children are found, so a root of another type surfaces
                                        // as a ClassCastException here and not as the missing-view
                                        // error.
                                        return new ItemVehicleListBinding((RelativeLayout) view, tvCarBelong, tvModelName, tvPlateNumber, tvTagBusinessInsurance, tvTagCarOrigin, tvTagHighInsurance, tvTagLockStatus, tvVehicleStatus);
                                    }
                                    id = R.id.tv_vehicle_status;
                                } else {
                                    id = R.id.tv_tag_lock_status;
                                }
                            } else {
                                id = R.id.tv_tag_high_insurance;
                            }
                        } else {
                            id = R.id.tv_tag_car_origin;
                        }
                    } else {
                        id = R.id.tv_tag_business_insurance;
                    }
                } else {
                    id = R.id.tv_plate_number;
                }
            } else {
                id = R.id.tv_model_name;
            }
        } else {
            id = R.id.tv_car_belong;
        }
        // id holds the first id that failed, and getResourceName expands it into the full
        // package:type/name form for the exception message.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
