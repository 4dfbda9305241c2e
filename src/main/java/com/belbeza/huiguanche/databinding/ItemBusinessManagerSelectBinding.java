/*
 * Gives typed access to the three TextViews tv_department, tv_name and tv_phone in a row built
 * from R.layout.item_business_manager_select, whose root is a LinearLayout. inflate creates the
 * tree, optionally attaches it, and delegates to bind. bind resolves each id in turn and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemBusinessManagerSelectBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvDepartment;

    public final TextView tvName;

    public final TextView tvPhone;

    private ItemBusinessManagerSelectBinding(LinearLayout rootView,
            TextView tvDepartment, TextView tvName, TextView tvPhone) {
        this.rootView = rootView;
        this.tvDepartment = tvDepartment;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBusinessManagerSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static ItemBusinessManagerSelectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets parent supply the root's layout
        // params, while the root itself is what gets returned.
        View root = inflater.inflate(R.layout.item_business_manager_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. The cast at the end throws ClassCastException otherwise,
     * but only after all three lookups have succeeded.
     */
    public static ItemBusinessManagerSelectBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            id = R.id.tv_department;
            TextView tvDepartment = (TextView) rootView.findViewById(id);
            if (tvDepartment == null) {
                break missingId;
            }

            // tv_name is also used by other item layouts. The lookup is limited to rootView's
            // subtree, so those layouts cannot interfere.
            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = (TextView) rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            return new ItemBusinessManagerSelectBinding((LinearLayout) rootView, tvDepartment,
                    tvName, tvPhone);
        }
        // Only a break reaches this line, so id holds the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
