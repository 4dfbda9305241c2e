/*
 * Exposes two ImageViews and a TextView from a row built from R.layout.item_common_accessory,
 * whose root is a LinearLayout. inflate builds the tree and passes it to bind. bind checks
 * iv_delete, iv_file_type and tv_name in that order and throws on the first missing one.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemCommonAccessoryBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * iv_delete is an ImageView here. Another binding casts the same id to ImageButton, which
     * works because each lookup only searches its own tree.
     */
    public final ImageView ivDelete;

    public final ImageView ivFileType;

    public final TextView tvName;

    private ItemCommonAccessoryBinding(LinearLayout rootView,
            ImageView ivDelete, ImageView ivFileType, TextView tvName) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivFileType = ivFileType;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCommonAccessoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true.
     */
    public static ItemCommonAccessoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the returned view is the row root, then attaches it manually
        // if requested.
        View root = inflater.inflate(R.layout.item_common_accessory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all three ids. A missing id throws
     * NullPointerException, and a wrong root type throws ClassCastException.
     */
    public static ItemCommonAccessoryBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // Example: if iv_delete and iv_file_type exist but tv_name does not, id is
            // R.id.tv_name at the break and that name is reported.
            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_file_type;
            ImageView ivFileType = (ImageView) rootView.findViewById(id);
            if (ivFileType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemCommonAccessoryBinding((LinearLayout) rootView, ivDelete, ivFileType,
                    tvName);
        }
        // Reached only through a break, with id holding the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
