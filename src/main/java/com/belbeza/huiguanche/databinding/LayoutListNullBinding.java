/*
 * Binds the empty-list placeholder, a RelativeLayout root with one text view. bind needs only that
 * text view, because rlNull is the root itself.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class LayoutListNullBinding implements ViewBinding {
    public final RelativeLayout rlNull;
    public final TextView tvNull;
    private final RelativeLayout rootView;

    private LayoutListNullBinding(RelativeLayout rootView, RelativeLayout rlNull, TextView tvNull) {
        this.rootView = rootView;
        this.rlNull = rlNull;
        this.tvNull = tvNull;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutListNullBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutListNullBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_list_null, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static LayoutListNullBinding bind(View view) {
        // rlNull and rootView are the same object, so no lookup is needed and this field can never
        // be missing.
        RelativeLayout rlNull = (RelativeLayout) view;
        // The only required child; if it is absent, the fixed tv_null id is reported directly with
        // no id variable.
        TextView tvNull = (TextView) view.findViewById(R.id.tv_null);
        if (tvNull != null) {
            // The root is cast to RelativeLayout after the child check, so a root of another type
            // gives ClassCastException rather than the missing-view error.
            return new LayoutListNullBinding((RelativeLayout) view, rlNull, tvNull);
        }
        String str = view.getResources().getResourceName(R.id.tv_null);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
