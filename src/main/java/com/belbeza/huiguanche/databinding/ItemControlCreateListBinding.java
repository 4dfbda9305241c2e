/*
 * Binds the two child views of a row built from R.layout.item_control_create_list, whose root is a
 * RelativeLayout: an ImageButton under iv_delete and a TextView under tv_plate_number. inflate
 * creates the tree and hands it to bind. bind checks both ids in order and throws on the first one
 * missing.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemControlCreateListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Typed ImageButton, so bind casts to that. Another binding uses the same id as a plain
     * ImageView, which works only because each lookup searches its own tree.
     */
    public final ImageButton ivDelete;

    public final TextView tvPlateNumber;

    private ItemControlCreateListBinding(RelativeLayout rootView,
            ImageButton ivDelete, TextView tvPlateNumber) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvPlateNumber = tvPlateNumber;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemControlCreateListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true.
     */
    public static ItemControlCreateListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the item root. Attachment happens manually
        // below.
        View root = inflater.inflate(R.layout.item_control_create_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If iv_delete is absent, the break leaves id at R.id.iv_delete and tv_plate_number is never
     * looked up.
     */
    public static ItemControlCreateListBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageButton ivDelete = (ImageButton) rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_plate_number;
            TextView tvPlateNumber = (TextView) rootView.findViewById(id);
            if (tvPlateNumber == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root cast to RelativeLayout follows
            // them.
            return new ItemControlCreateListBinding((RelativeLayout) rootView, ivDelete,
                    tvPlateNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
