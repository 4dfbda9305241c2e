/*
 * Holds typed references to the views of the activity_order_create_success layout, whose root is a
 * RelativeLayout. Either inflate overload inflates detached, attaches to the parent on request,
 * and passes the root to bind. bind requires three buttons and a title bar and builds an instance
 * only when all four are found; otherwise it throws, naming the first id that was missing.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityOrderCreateSuccessBinding implements ViewBinding {
    public final Button btnBack;
    public final Button btnOrder;
    public final Button btnOrderImplement;
    /**
     * Declared after the public buttons, but like the other fields it is assigned once in the
     * constructor and exposed only through getRoot.
     */
    private final RelativeLayout rootView;
    public final CommonTitleBar title;

    private ActivityOrderCreateSuccessBinding(RelativeLayout rootView, Button btnBack, Button btnOrder, Button btnOrderImplement, CommonTitleBar title) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnOrder = btnOrder;
        this.btnOrderImplement = btnOrderImplement;
        this.title = title;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityOrderCreateSuccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup; inflation itself always uses attachToRoot
     * false, so root remains the layout's own view.
     */
    public static ActivityOrderCreateSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_order_create_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order btn_back, btn_order, btn_order_implement, then title. The first one
     * not found stops the chain.
     */
    public static ActivityOrderCreateSuccessBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int i = R.id.btn_back;
        Button btnBack = view.findViewById(R.id.btn_back);
        if (btnBack != null) {
            i = R.id.btn_order;
            Button btnOrder = view.findViewById(R.id.btn_order);
            if (btnOrder != null) {
                i = R.id.btn_order_implement;
                Button btnOrderImplement = view.findViewById(R.id.btn_order_implement);
                if (btnOrderImplement != null) {
                    i = R.id.title;
                    CommonTitleBar title = view.findViewById(R.id.title);
                    if (title != null) {
                        // The root must be a RelativeLayout for this cast to pass.
                        return new ActivityOrderCreateSuccessBinding((RelativeLayout) view, btnBack, btnOrder, btnOrderImplement, title);
                    }
                }
            }
        }
        // Reached on the first missing view; the local id variable still holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
