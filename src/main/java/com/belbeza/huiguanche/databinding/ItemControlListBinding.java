/*
 * Holds typed references to the six children of a row built from R.layout.item_control_list: a
 * Button, a nested RelativeLayout and four TextViews, under a LinearLayout root. inflate builds
 * the tree, attaches it when asked, and then calls bind. bind can also wrap a tree inflated
 * elsewhere. It resolves the ids in a fixed order and throws NullPointerException naming the first
 * one missing.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemControlListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so a tree with a different
     * root type throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final Button btnControl;

    public final RelativeLayout rlControl;

    public final TextView tvControlDate;

    public final TextView tvControlType;

    public final TextView tvPlateNumber;

    public final TextView tvStatus;

    /**
     * Private, so only bind creates instances, and only after every view was found.
     */
    private ItemControlListBinding(LinearLayout rootView, Button btnControl,
            RelativeLayout rlControl, TextView tvControlDate,
            TextView tvControlType, TextView tvPlateNumber,
            TextView tvStatus) {
        this.rootView = rootView;
        this.btnControl = btnControl;
        this.rlControl = rlControl;
        this.tvControlDate = tvControlDate;
        this.tvControlType = tvControlType;
        this.tvPlateNumber = tvPlateNumber;
        this.tvStatus = tvStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout params come from the layout file alone and nothing
     * is attached.
     */
    public static ItemControlListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static ItemControlListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to true would return parent rather than the row, so the code
        // inflates detached and then adds the row itself.
        View root = inflater.inflate(R.layout.item_control_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any tree containing all six ids works, whether or not it came from inflate.
     */
    public static ItemControlListBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // Example: if btn_control, rl_control and tv_control_date are found but
            // tv_control_type is not, id is R.id.tv_control_type at the break, and the last two
            // lookups are skipped.
            id = R.id.btn_control;
            Button btnControl = (Button) rootView.findViewById(id);
            if (btnControl == null) {
                break missingId;
            }

            id = R.id.rl_control;
            // Each cast must match the view type declared in the layout, or ClassCastException is
            // thrown instead of the missing-view exception.
            RelativeLayout rlControl = (RelativeLayout) rootView.findViewById(id);
            if (rlControl == null) {
                break missingId;
            }

            id = R.id.tv_control_date;
            TextView tvControlDate = (TextView) rootView.findViewById(id);
            if (tvControlDate == null) {
                break missingId;
            }

            id = R.id.tv_control_type;
            TextView tvControlType = (TextView) rootView.findViewById(id);
            if (tvControlType == null) {
                break missingId;
            }

            // tv_plate_number also appears in other item layouts. findViewById searches only
            // rootView's subtree, so the right view is found.
            id = R.id.tv_plate_number;
            TextView tvPlateNumber = (TextView) rootView.findViewById(id);
            if (tvPlateNumber == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only after all six lookups return non-null views.
            return new ItemControlListBinding((LinearLayout) rootView, btnControl, rlControl,
                    tvControlDate, tvControlType, tvPlateNumber, tvStatus);
        }
        // Reached only through a break, so id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
