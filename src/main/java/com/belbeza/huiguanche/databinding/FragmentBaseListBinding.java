/*
 * Inflates or wraps the fragment_base_list layout and keeps a typed reference to its
 * ByRecyclerView, so callers reach the list through a field instead of looking it up. Both inflate
 * overloads end in bind, which is the one place that checks the view exists and builds the object.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

import me.jingbin.library.ByRecyclerView;

public final class FragmentBaseListBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ByRecyclerView list;

    private FragmentBaseListBinding(RelativeLayout rootView, ByRecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentBaseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false keeps the returned View the layout's own root rather than
     * the parent, and the root is then added by hand. A non-null parent is required whenever
     * attachToParent is true.
     */
    public static FragmentBaseListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBaseListBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.list;
            ByRecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            return new FragmentBaseListBinding((RelativeLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
