/*
 * Binds the vehicle-select row, a LinearLayout that holds a model-name text view and a
 * plate-number text view, so callers can set both without looking them up again. inflate builds
 * the layout and passes its root to bind, which checks both children before it creates the
 * instance.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemVehicleSelectBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvModelName;
    public final TextView tvPlateNumber;

    private ItemVehicleSelectBinding(LinearLayout rootView, TextView tvModelName, TextView tvPlateNumber) {
        this.rootView = rootView;
        this.tvModelName = tvModelName;
        this.tvPlateNumber = tvPlateNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemVehicleSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false here, so the parent only supplies LayoutParams; a true
     * attachToParent with a null viewGroup fails at addView.
     */
    public static ItemVehicleSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_vehicle_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks tvModelName and then tvPlateNumber; if both are absent, the exception names only
     * tv_model_name, because the checks stop at the first null.
     */
    public static ItemVehicleSelectBinding bind(View view) {
        int id;
        TextView tvModelName = (TextView) view.findViewById(R.id.tv_model_name);
        if (tvModelName != null) {
            TextView tvPlateNumber = (TextView) view.findViewById(R.id.tv_plate_number);
            if (tvPlateNumber != null) {
                return new ItemVehicleSelectBinding((LinearLayout) view, tvModelName, tvPlateNumber);
            }
            id = R.id.tv_plate_number;
        } else {
            id = R.id.tv_model_name;
        }
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
