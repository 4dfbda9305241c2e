/*
 * Binds a row built from R.layout.item_common_popup_window_filter, whose root is a LinearLayout,
 * to its TagFlowLayout tfl_list and its TextView tv_name. inflate creates the tree and delegates
 * to bind. bind resolves the two ids in order and throws NullPointerException naming the first one
 * missing.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.flowlayout.TagFlowLayout;

public final class ItemCommonPopupWindowFilterBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as the app's TagFlowLayout, so the layout must declare tfl_list as that class or a
     * subclass, otherwise the cast in bind throws ClassCastException.
     */
    public final TagFlowLayout tflList;

    public final TextView tvName;

    private ItemCommonPopupWindowFilterBinding(LinearLayout rootView,
            TagFlowLayout tflList, TextView tvName) {
        this.rootView = rootView;
        this.tflList = tflList;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCommonPopupWindowFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, since addView is called on it.
     */
    public static ItemCommonPopupWindowFilterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned view is this item's root, which bind expects.
        View root = inflater.inflate(R.layout.item_common_popup_window_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups are scoped to rootView's subtree, so tv_name may also appear in other layouts
     * without conflict.
     */
    public static ItemCommonPopupWindowFilterBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            id = R.id.tfl_list;
            TagFlowLayout tflList = (TagFlowLayout) rootView.findViewById(id);
            if (tflList == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only once both views were found. The root must be a LinearLayout, or this
            // cast fails.
            return new ItemCommonPopupWindowFilterBinding((LinearLayout) rootView, tflList, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
