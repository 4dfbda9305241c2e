/*
 * Binds each VehicleListResp to a selection row showing plate number, full model name and a
 * lock-state label. The label and its color come from lockStatus. Code 1 gives the locked text in
 * red, code 2 the unlocked text in the theme color, and any other value the in-progress text in
 * yellow.
 */
package app.control.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.VehicleListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemControlSelectBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;
import app.util3.ViewUtils;

import java.util.ArrayList;

public final class VehicleSelectAdapter extends BaseAdapter<VehicleListResp, ItemControlSelectBinding> {
    public VehicleSelectAdapter(Context context, ArrayList<VehicleListResp> arrayList) {
        super(context, arrayList, VehicleSelectInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
    }

    @Override
    public void bindData(BindingViewHolder bindingViewHolder, VehicleListResp obj, int i) {
        VehicleListResp vehicleListResp = (VehicleListResp) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(vehicleListResp, "data");
        ItemControlSelectBinding itemControlSelectBinding = (ItemControlSelectBinding) bindingViewHolder.binding;
        itemControlSelectBinding.tvPlateNumber.setText(vehicleListResp.getCarPlateNumber());
        // The model name is prefixed by a fixed label, and ViewUtils builds the combined string.
        itemControlSelectBinding.tvModelName.setText(ViewUtils.newBuilderFromString("车型全称:").append(vehicleListResp.getCarModelFullName()).toString());
        String lockStatus = vehicleListResp.getLockStatus();
        // Intrinsics.areEqual is null-safe, so a null lockStatus, like a value of 3, falls through
        // both checks to the in-progress branch.
        if (Intrinsics.areEqual(lockStatus, "1")) {
            itemControlSelectBinding.tvControlStatus.setText("已锁车");
            itemControlSelectBinding.tvControlStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_red));
            // Each branch returns after setting text and color, so exactly one state is applied
            // per bind.
            return;
        }
        if (Intrinsics.areEqual(lockStatus, "2")) {
            itemControlSelectBinding.tvControlStatus.setText("已解锁");
            itemControlSelectBinding.tvControlStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.theme_color));
            return;
        }
        itemControlSelectBinding.tvControlStatus.setText("控车执行中");
        itemControlSelectBinding.tvControlStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_yellow));
    }
}
