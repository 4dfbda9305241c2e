/*
 * Lists vehicles by plate number, one row per VehicleListResp, each row with a delete icon.
 * Tapping the icon runs RemoveItemClickListener, which removes that row from the adapter and then
 * calls removeListener. The owner must therefore assign removeListener before any delete is
 * tapped.
 */
package app.control.adapter;

import android.content.Context;

import com.belbeza.huiguanche.bean.response.VehicleListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemControlCreateListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ControlCreateAdapter extends BaseAdapter {
    /**
     * Called after every row removal. If it is left null, the delete click throws after the row
     * has already been removed.
     */
    public Function0<Unit> removeListener;

    public ControlCreateAdapter(Context context, ArrayList<VehicleListResp> arrayList) {
        // ControlCreateInflater.INSTANCE is handed to the BaseAdapter constructor as the factory
        // for each row's view binding.
        super(context, arrayList, ControlCreateInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
    }

    @Override
    public void bindData(BindingViewHolder bindingViewHolder, Object obj, int i) {
        VehicleListResp vehicleListResp = (VehicleListResp) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(vehicleListResp, "data");
        ItemControlCreateListBinding itemControlCreateListBinding = (ItemControlCreateListBinding) bindingViewHolder.binding;
        itemControlCreateListBinding.tvPlateNumber.setText(vehicleListResp.getCarPlateNumber());
        // The listener keeps the position the row had at bind time, not a position looked up at
        // click time.
        itemControlCreateListBinding.ivDelete.setOnClickListener(new RemoveItemClickListener(this, i));
    }
}
