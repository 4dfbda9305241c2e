/*
 * Holds typed references to the views of the activity_order_create_first layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads create the layout and pass its
 * root to bind; bind can also be called directly on a view that was inflated elsewhere. bind looks
 * up 26 child views by id in a fixed order and builds an instance only when every one is found.
 * Otherwise it throws, naming the first id that was not found. Every reference is final and set
 * once in the private constructor, so an instance always points at the same view objects.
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
import com.belbeza.huiguanche.component.CommonEditClickView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.belbeza.huiguanche.component.CommonSelectUploadAccessoryView;
import com.belbeza.huiguanche.component.CommonStepView;
import com.belbeza.huiguanche.component.CommonTitleBar;

/**
 * Instances come only from bind, because the constructor is private, so every instance has all of
 * its child references non-null.
 */
public final class ActivityOrderCreateFirstBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which is the single accessor the ViewBinding
     * interface requires.
     */
    private final LinearLayout rootView;
    public final Button btnBottom;
    /**
     * The eight CommonEditClickView fields share one type, so a view placed under the wrong id in
     * the layout still binds without error; only the id tells them apart.
     */
    public final CommonEditClickView cecvBusinessManager;
    public final CommonEditClickView cecvCustomer;
    public final CommonEditClickView cecvDeliveryStatus;
    public final CommonEditClickView cecvOrderEndDate;
    public final CommonEditClickView cecvOrderStartDate;
    public final CommonEditClickView cecvOrderType;
    public final CommonEditClickView cecvPaymentDay;
    public final CommonEditClickView cecvPlateNumber;
    public final CommonEditTextView cetvMemo;
    public final CommonSelectUploadAccessoryView csuavAccessory;
    public final LinearLayout llBusinessManager;
    /**
     * Typed as RelativeLayout regardless of its prefix. The generic findViewById result is cast on
     * assignment in bind, so the ll_step element must be a RelativeLayout or a subclass, or bind
     * throws ClassCastException.
     */
    public final RelativeLayout llStep;
    public final RelativeLayout rlBottom;
    public final RelativeLayout rlModelName;
    public final CommonStepView stepView;
    public final CommonTitleBar title;
    public final TextView tvBusinessManagerDepartment;
    public final TextView tvBusinessManagerTel;
    public final TextView tvModelName;
    /**
     * The month fields follow the lexical order of their ids (1, 12, 24, 3, 36, 6), not numeric
     * order. bind looks them up in this same order, so when several are missing, the one reported
     * first is the earliest in this sequence.
     */
    public final TextView tvMonth1;
    public final TextView tvMonth12;
    public final TextView tvMonth24;
    public final TextView tvMonth3;
    public final TextView tvMonth36;
    public final TextView tvMonth6;

    /**
     * Stores the arguments exactly as given, with no checks. The non-null guarantee comes entirely
     * from bind.
     */
    private ActivityOrderCreateFirstBinding(LinearLayout rootView, Button btnBottom, CommonEditClickView cecvBusinessManager, CommonEditClickView cecvCustomer, CommonEditClickView cecvDeliveryStatus, CommonEditClickView cecvOrderEndDate, CommonEditClickView cecvOrderStartDate, CommonEditClickView cecvOrderType, CommonEditClickView cecvPaymentDay, CommonEditClickView cecvPlateNumber, CommonEditTextView cetvMemo, CommonSelectUploadAccessoryView csuavAccessory, LinearLayout llBusinessManager, RelativeLayout llStep, RelativeLayout rlBottom, RelativeLayout rlModelName, CommonStepView stepView, CommonTitleBar title, TextView tvBusinessManagerDepartment, TextView tvBusinessManagerTel, TextView tvModelName, TextView tvMonth1, TextView tvMonth12, TextView tvMonth24, TextView tvMonth3, TextView tvMonth36, TextView tvMonth6) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.cecvBusinessManager = cecvBusinessManager;
        this.cecvCustomer = cecvCustomer;
        this.cecvDeliveryStatus = cecvDeliveryStatus;
        this.cecvOrderEndDate = cecvOrderEndDate;
        this.cecvOrderStartDate = cecvOrderStartDate;
        this.cecvOrderType = cecvOrderType;
        this.cecvPaymentDay = cecvPaymentDay;
        this.cecvPlateNumber = cecvPlateNumber;
        this.cetvMemo = cetvMemo;
        this.csuavAccessory = csuavAccessory;
        this.llBusinessManager = llBusinessManager;
        this.llStep = llStep;
        this.rlBottom = rlBottom;
        this.rlModelName = rlModelName;
        this.stepView = stepView;
        this.title = title;
        this.tvBusinessManagerDepartment = tvBusinessManagerDepartment;
        this.tvBusinessManagerTel = tvBusinessManagerTel;
        this.tvModelName = tvModelName;
        this.tvMonth1 = tvMonth1;
        this.tvMonth12 = tvMonth12;
        this.tvMonth24 = tvMonth24;
        this.tvMonth3 = tvMonth3;
        this.tvMonth36 = tvMonth36;
        this.tvMonth6 = tvMonth6;
    }

    /**
     * Returns the view that was passed to bind, which is also the view inflate attached to the
     * parent, if it attached one.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is detached and its layout params are
     * not derived from any container. This suits a call to setContentView.
     */
    public static ActivityOrderCreateFirstBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, viewGroup must be non-null, because addView is
     * called on it directly.
     */
    public static ActivityOrderCreateFirstBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when viewGroup is non-null. LayoutInflater
        // then uses viewGroup only to build matching layout params, and returns the inflated root
        // itself rather than the parent, which bind needs as its argument.
        View root = layoutInflater.inflate(R.layout.activity_order_create_first, viewGroup, false);
        if (attachToParent) {
            // The view is attached here, after inflation, so that root still refers to the
            // layout's own top view and not to viewGroup.
            viewGroup.addView(root);
        }
        // A layout lacking any required id fails inside bind, after the view may already have been
        // added to viewGroup.
        return bind(root);
    }

    /**
     * Requires view to be the root of this layout. Each lookup is nested inside the previous one's
     * null check, so the first id not found stops the chain and control falls through to the throw
     * at the end, with the local id variable naming that view.
     */
    public static ActivityOrderCreateFirstBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int i = R.id.btn_bottom;
        // findViewById checks view itself and then its descendants, so a required id found
        // anywhere in the tree satisfies the check.
        Button btnBottom = view.findViewById(R.id.btn_bottom);
        if (btnBottom != null) {
            // The id variable is updated before each lookup, so after a failed check it holds the
            // id that was just searched for. For example, if cecv_customer is absent, the variable
            // still holds that id when control reaches the throw.
            i = R.id.cecv_business_manager;
            CommonEditClickView cecvBusinessManager = view.findViewById(R.id.cecv_business_manager);
            if (cecvBusinessManager != null) {
                i = R.id.cecv_customer;
                CommonEditClickView cecvCustomer = view.findViewById(R.id.cecv_customer);
                if (cecvCustomer != null) {
                    i = R.id.cecv_delivery_status;
                    CommonEditClickView cecvDeliveryStatus = view.findViewById(R.id.cecv_delivery_status);
                    if (cecvDeliveryStatus != null) {
                        i = R.id.cecv_order_end_date;
                        CommonEditClickView cecvOrderEndDate = view.findViewById(R.id.cecv_order_end_date);
                        if (cecvOrderEndDate != null) {
                            i = R.id.cecv_order_start_date;
                            CommonEditClickView cecvOrderStartDate = view.findViewById(R.id.cecv_order_start_date);
                            if (cecvOrderStartDate != null) {
                                i = R.id.cecv_order_type;
                                CommonEditClickView cecvOrderType = view.findViewById(R.id.cecv_order_type);
                                if (cecvOrderType != null) {
                                    i = R.id.cecv_payment_day;
                                    CommonEditClickView cecvPaymentDay = view.findViewById(R.id.cecv_payment_day);
                                    if (cecvPaymentDay != null) {
                                        i = R.id.cecv_plate_number;
                                        CommonEditClickView cecvPlateNumber = view.findViewById(R.id.cecv_plate_number);
                                        if (cecvPlateNumber != null) {
                                            i = R.id.cetv_memo;
                                            CommonEditTextView cetvMemo = view.findViewById(R.id.cetv_memo);
                                            if (cetvMemo != null) {
                                                i = R.id.csuav_accessory;
                                                CommonSelectUploadAccessoryView csuavAccessory = view.findViewById(R.id.csuav_accessory);
                                                if (csuavAccessory != null) {
                                                    i = R.id.ll_business_manager;
                                                    LinearLayout llBusinessManager = view.findViewById(R.id.ll_business_manager);
                                                    if (llBusinessManager != null) {
                                                        i = R.id.ll_step;
                                                        RelativeLayout llStep = view.findViewById(R.id.ll_step);
                                                        if (llStep != null) {
                                                            i = R.id.rl_bottom;
                                                            RelativeLayout rlBottom = view.findViewById(R.id.rl_bottom);
                                                            if (rlBottom != null) {
                                                                i = R.id.rl_model_name;
                                                                RelativeLayout rlModelName = view.findViewById(R.id.rl_model_name);
                                                                if (rlModelName != null) {
                                                                    i = R.id.step_view;
                                                                    CommonStepView stepView = view.findViewById(R.id.step_view);
                                                                    if (stepView != null) {
                                                                        i = R.id.title;
                                                                        CommonTitleBar title = view.findViewById(R.id.title);
                                                                        if (title != null) {
                                                                            i = R.id.tv_business_manager_department;
                                                                            TextView tvBusinessManagerDepartment = view.findViewById(R.id.tv_business_manager_department);
                                                                            if (tvBusinessManagerDepartment != null) {
                                                                                i = R.id.tv_business_manager_tel;
                                                                                TextView tvBusinessManagerTel = view.findViewById(R.id.tv_business_manager_tel);
                                                                                if (tvBusinessManagerTel != null) {
                                                                                    i = R.id.tv_model_name;
                                                                                    TextView tvModelName = view.findViewById(R.id.tv_model_name);
                                                                                    if (tvModelName != null) {
                                                                                        i = R.id.tv_month_1;
                                                                                        TextView tvMonth1 = view.findViewById(R.id.tv_month_1);
                                                                                        if (tvMonth1 != null) {
                                                                                            i = R.id.tv_month_12;
                                                                                            TextView tvMonth12 = view.findViewById(R.id.tv_month_12);
                                                                                            if (tvMonth12 != null) {
                                                                                                i = R.id.tv_month_24;
                                                                                                TextView tvMonth24 = view.findViewById(R.id.tv_month_24);
                                                                                                if (tvMonth24 != null) {
                                                                                                    i = R.id.tv_month_3;
                                                                                                    TextView tvMonth3 = view.findViewById(R.id.tv_month_3);
                                                                                                    if (tvMonth3 != null) {
                                                                                                        i = R.id.tv_month_36;
                                                                                                        TextView tvMonth36 = view.findViewById(R.id.tv_month_36);
                                                                                                        if (tvMonth36 != null) {
                                                                                                            i = R.id.tv_month_6;
                                                                                                            TextView tvMonth6 = view.findViewById(R.id.tv_month_6);
                                                                                                            if (tvMonth6 != null) {
                                                                                                                // Reached only when all 26 lookups succeed. The cast
                                                                                                                // requires the root view to be a LinearLayout,
                                                                                                                // otherwise it throws ClassCastException instead of
                                                                                                                // the missing-view error below.
                                                                                                                return new ActivityOrderCreateFirstBinding((LinearLayout) view, btnBottom, cecvBusinessManager, cecvCustomer, cecvDeliveryStatus, cecvOrderEndDate, cecvOrderStartDate, cecvOrderType, cecvPaymentDay, cecvPlateNumber, cetvMemo, csuavAccessory, llBusinessManager, llStep, rlBottom, rlModelName, stepView, title, tvBusinessManagerDepartment, tvBusinessManagerTel, tvModelName, tvMonth1, tvMonth12, tvMonth24, tvMonth3, tvMonth36, tvMonth6);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package-qualified name, so the message
        // names the view. It would itself throw if the id were not found in the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
