/*
 * Binds vehicle list entries to the vehicle-select item layout. The adapter is built from a
 * context, the backing list and the shared binding factory. For each row, bindData writes the
 * plate number and the model's full name, with the name placed after a fixed Chinese label.
 */
package app.vehicle.adapter;

import android.content.Context;

import com.belbeza.huiguanche.bean.response.VehicleListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemVehicleSelectBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import app.util3.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VehicleSelectAdapter extends BaseAdapter<VehicleListResp, ItemVehicleSelectBinding> {
    @Override
    public void bindData(BindingViewHolder<ItemVehicleSelectBinding> bindingViewHolder, VehicleListResp data, int position) {
        // Both arguments are checked first, so a null holder or entry throws before any view is
        // touched.
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        ItemVehicleSelectBinding itemVehicleSelectBinding = bindingViewHolder.t;
        itemVehicleSelectBinding.tvPlateNumber.setText(data.getCarPlateNumber());
        // The text is the fixed label followed by whatever getCarModelFullName returns, appended
        // and turned into one string.
        itemVehicleSelectBinding.tvModelName.setText(ViewUtils.newBuilderFromString("车型全称:").append(data.getCarModelFullName()).toString());
    }
    public VehicleSelectAdapter(Context mContext,ArrayList<VehicleListResp> dataList) {
        // The base class receives the list and the factory before the null checks below run.
        super(mContext,dataList, VehicleSelectBindingFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext,"mContext");
        Intrinsics.checkNotNullParameter(dataList,"dataList");
    }
}
