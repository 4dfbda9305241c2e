/*
 * Holds typed references to the views of the activity_order_create_second layout. The inflate
 * overloads and bind follow the same path as the first-step binding: inflate detached, attach on
 * request, then bind each child by id. bind needs eight child views, including a RecyclerView, and
 * builds an instance only when all eight are found. Otherwise it throws, naming the first id that
 * was not found.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonStepView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityOrderCreateSecondBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnBottomLeft;
    public final Button btnBottomRight;
    public final RelativeLayout llStep;
    public final RelativeLayout rlAddReceivable;
    /**
     * Typed as LinearLayout here, so the rl_bottom element in this layout must be a LinearLayout
     * or bind throws ClassCastException; the same id is a RelativeLayout in the first-step layout.
     */
    public final LinearLayout rlBottom;
    /**
     * Only the RecyclerView itself is bound here; its adapter and layout manager are not set in
     * this class.
     */
    public final RecyclerView rvReceivableList;
    public final CommonStepView stepView;
    public final CommonTitleBar title;

    private ActivityOrderCreateSecondBinding(LinearLayout rootView, Button btnBottomLeft, Button btnBottomRight, RelativeLayout llStep, RelativeLayout rlAddReceivable, LinearLayout rlBottom, RecyclerView rvReceivableList, CommonStepView stepView, CommonTitleBar title) {
        this.rootView = rootView;
        this.btnBottomLeft = btnBottomLeft;
        this.btnBottomRight = btnBottomRight;
        this.llStep = llStep;
        this.rlAddReceivable = rlAddReceivable;
        this.rlBottom = rlBottom;
        this.rvReceivableList = rvReceivableList;
        this.stepView = stepView;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityOrderCreateSecondBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because addView is called on it
     * after inflation.
     */
    public static ActivityOrderCreateSecondBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_order_create_second, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ids in field order, each nested in the previous null check; the first failed
     * lookup leaves its id in the local variable for the exception message.
     */
    public static ActivityOrderCreateSecondBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int i = R.id.btn_bottom_left;
        Button btnBottomLeft = view.findViewById(R.id.btn_bottom_left);
        if (btnBottomLeft != null) {
            i = R.id.btn_bottom_right;
            Button btnBottomRight = view.findViewById(R.id.btn_bottom_right);
            if (btnBottomRight != null) {
                i = R.id.ll_step;
                RelativeLayout llStep = view.findViewById(R.id.ll_step);
                if (llStep != null) {
                    i = R.id.rl_add_receivable;
                    RelativeLayout rlAddReceivable = view.findViewById(R.id.rl_add_receivable);
                    if (rlAddReceivable != null) {
                        i = R.id.rl_bottom;
                        LinearLayout rlBottom = view.findViewById(R.id.rl_bottom);
                        if (rlBottom != null) {
                            i = R.id.rv_receivable_list;
                            RecyclerView rvReceivableList = view.findViewById(R.id.rv_receivable_list);
                            if (rvReceivableList != null) {
                                i = R.id.step_view;
                                CommonStepView stepView = view.findViewById(R.id.step_view);
                                if (stepView != null) {
                                    i = R.id.title;
                                    CommonTitleBar title = view.findViewById(R.id.title);
                                    if (title != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // must be a LinearLayout for this cast to pass.
                                        return new ActivityOrderCreateSecondBinding((LinearLayout) view, btnBottomLeft, btnBottomRight, llStep, rlAddReceivable, rlBottom, rvReceivableList, stepView, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message gives the resource name of the first missing id, for example the
        // rv_receivable_list id if the list was absent but the views before it were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
