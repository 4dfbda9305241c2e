/*
 * Binds the delivery screen's layout to sixteen typed view fields plus its root. Either inflate
 * overload inflates the layout without attaching it, may add it to a parent, and then calls bind;
 * bind can also be called directly on an inflated root. bind looks up each id in a fixed order,
 * and the first lookup that returns null stops construction with an exception naming that id, so a
 * returned binding never carries a null field. The binding keeps no state beyond these final
 * references.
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
import com.belbeza.huiguanche.component.CommonSelectUploadPicView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityDeliveryBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; any other root type fails that cast.
     */
    private final LinearLayout rootView;

    public final Button btnBottom;

    /**
     * The CommonEditClickView, CommonEditTextView and CommonSelectUploadPicView fields are custom
     * views; the binding only stores them and calls no methods on them.
     */
    public final CommonEditClickView cecvDeliveryTime;

    public final CommonEditClickView cecvDeliveryUser;

    public final CommonEditClickView cecvPlateNumber;

    public final CommonEditTextView cetvCarMileage;

    public final CommonEditTextView cetvDeliveryAddress;

    public final CommonEditTextView cetvMemo;

    public final CommonSelectUploadPicView csupvDelivery;

    public final CommonSelectUploadPicView csupvSign;

    public final LinearLayout llDeliveryUser;

    public final RelativeLayout rlBottom;

    public final RelativeLayout rlModelName;

    public final CommonTitleBar title;

    public final TextView tvDeliveryUserDepartment;

    public final TextView tvDeliveryUserTel;

    public final TextView tvModelName;

    /**
     * Private; bind is the only caller and passes the arguments in this exact order, so reordering
     * the parameters needs the same change to the call inside bind.
     */
    private ActivityDeliveryBinding(LinearLayout rootView, Button btnBottom,
            CommonEditClickView cecvDeliveryTime, CommonEditClickView cecvDeliveryUser,
            CommonEditClickView cecvPlateNumber, CommonEditTextView cetvCarMileage,
            CommonEditTextView cetvDeliveryAddress, CommonEditTextView cetvMemo,
            CommonSelectUploadPicView csupvDelivery, CommonSelectUploadPicView csupvSign,
            LinearLayout llDeliveryUser, RelativeLayout rlBottom, RelativeLayout rlModelName,
            CommonTitleBar title, TextView tvDeliveryUserDepartment, TextView tvDeliveryUserTel,
            TextView tvModelName) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.cecvDeliveryTime = cecvDeliveryTime;
        this.cecvDeliveryUser = cecvDeliveryUser;
        this.cecvPlateNumber = cecvPlateNumber;
        this.cetvCarMileage = cetvCarMileage;
        this.cetvDeliveryAddress = cetvDeliveryAddress;
        this.cetvMemo = cetvMemo;
        this.csupvDelivery = csupvDelivery;
        this.csupvSign = csupvSign;
        this.llDeliveryUser = llDeliveryUser;
        this.rlBottom = rlBottom;
        this.rlModelName = rlModelName;
        this.title = title;
        this.tvDeliveryUserDepartment = tvDeliveryUserDepartment;
        this.tvDeliveryUserTel = tvDeliveryUserTel;
        this.tvModelName = tvModelName;
    }

    /**
     * Gives callers the root for setContentView or for adding to a container.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: the root gets no container layout params and is not attached.
     */
    public static ActivityDeliveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With false, inflate returns the layout's own root rather than parent, which is what bind
        // needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_delivery, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so the views need not be direct
     * children; if an id appears twice, the first match found is used.
     */
    public static ActivityDeliveryBinding bind(View rootView) {
        int id;
        // id is set before every lookup and the break skips the remaining ones, so after a miss it
        // holds the first absent id. If rl_bottom were absent, the ten lookups before it would
        // succeed and the message would name rl_bottom.
        missingId: {
            id = R.id.btn_bottom;
            Button btnBottom = rootView.findViewById(id);
            if (btnBottom == null) {
                break missingId;
            }

            id = R.id.cecv_delivery_time;
            CommonEditClickView cecvDeliveryTime = rootView.findViewById(id);
            if (cecvDeliveryTime == null) {
                break missingId;
            }

            id = R.id.cecv_delivery_user;
            CommonEditClickView cecvDeliveryUser = rootView.findViewById(id);
            if (cecvDeliveryUser == null) {
                break missingId;
            }

            id = R.id.cecv_plate_number;
            CommonEditClickView cecvPlateNumber = rootView.findViewById(id);
            if (cecvPlateNumber == null) {
                break missingId;
            }

            id = R.id.cetv_car_mileage;
            CommonEditTextView cetvCarMileage = rootView.findViewById(id);
            if (cetvCarMileage == null) {
                break missingId;
            }

            id = R.id.cetv_delivery_address;
            CommonEditTextView cetvDeliveryAddress = rootView.findViewById(id);
            if (cetvDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.cetv_memo;
            CommonEditTextView cetvMemo = rootView.findViewById(id);
            if (cetvMemo == null) {
                break missingId;
            }

            id = R.id.csupv_delivery;
            CommonSelectUploadPicView csupvDelivery = rootView.findViewById(id);
            if (csupvDelivery == null) {
                break missingId;
            }

            id = R.id.csupv_sign;
            CommonSelectUploadPicView csupvSign = rootView.findViewById(id);
            if (csupvSign == null) {
                break missingId;
            }

            id = R.id.ll_delivery_user;
            LinearLayout llDeliveryUser = rootView.findViewById(id);
            if (llDeliveryUser == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_model_name;
            RelativeLayout rlModelName = rootView.findViewById(id);
            if (rlModelName == null) {
                break missingId;
            }

            id = R.id.title;
            CommonTitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_delivery_user_department;
            TextView tvDeliveryUserDepartment = rootView.findViewById(id);
            if (tvDeliveryUserDepartment == null) {
                break missingId;
            }

            id = R.id.tv_delivery_user_tel;
            TextView tvDeliveryUserTel = rootView.findViewById(id);
            if (tvDeliveryUserTel == null) {
                break missingId;
            }

            id = R.id.tv_model_name;
            TextView tvModelName = rootView.findViewById(id);
            if (tvModelName == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups return non-null views.
            return new ActivityDeliveryBinding((LinearLayout) rootView, btnBottom,
                    cecvDeliveryTime, cecvDeliveryUser, cecvPlateNumber, cetvCarMileage,
                    cetvDeliveryAddress, cetvMemo, csupvDelivery, csupvSign, llDeliveryUser,
                    rlBottom, rlModelName, title, tvDeliveryUserDepartment, tvDeliveryUserTel,
                    tvModelName);
        }
        // getResourceName gives a name such as package:id/rl_bottom for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the resource name, so the stack trace points at
        // the layout id rather than at a later use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
