/*
 * Gives typed access to the three TextViews tv_control_status, tv_model_name and tv_plate_number
 * in a row built from R.layout.item_control_select, whose root is a LinearLayout. inflate creates
 * the tree, optionally attaches it, and delegates to bind. bind looks the ids up in order and
 * throws NullPointerException naming the first missing one.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemControlSelectBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvControlStatus;

    public final TextView tvModelName;

    public final TextView tvPlateNumber;

    /**
     * Private, so instances come only from bind, which first checks that each view exists.
     */
    private ItemControlSelectBinding(LinearLayout rootView,
            TextView tvControlStatus, TextView tvModelName,
            TextView tvPlateNumber) {
        this.rootView = rootView;
        this.tvControlStatus = tvControlStatus;
        this.tvModelName = tvModelName;
        this.tvPlateNumber = tvPlateNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemControlSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true.
     */
    public static ItemControlSelectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the row root. The parent still provides layout
        // params when it is given.
        View root = inflater.inflate(R.layout.item_control_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root containing all three ids. The root cast happens only after
     * every lookup succeeds.
     */
    public static ItemControlSelectBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // If tv_control_status is found but tv_model_name is not, id holds R.id.tv_model_name
            // at the break, so that name is reported and tv_plate_number is never looked up.
            id = R.id.tv_control_status;
            TextView tvControlStatus = (TextView) rootView.findViewById(id);
            if (tvControlStatus == null) {
                break missingId;
            }

            id = R.id.tv_model_name;
            TextView tvModelName = (TextView) rootView.findViewById(id);
            if (tvModelName == null) {
                break missingId;
            }

            id = R.id.tv_plate_number;
            TextView tvPlateNumber = (TextView) rootView.findViewById(id);
            if (tvPlateNumber == null) {
                break missingId;
            }

            // Reached only when all three views were found.
            return new ItemControlSelectBinding((LinearLayout) rootView, tvControlStatus,
                    tvModelName, tvPlateNumber);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
