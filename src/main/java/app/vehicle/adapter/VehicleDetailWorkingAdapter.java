/*
 * Binds one daily mileage record per row with WorkingItemInflater's layout: the creation date as
 * the title, and the current and daily mileage with a km suffix. It is the only adapter here
 * without status colouring.
 */
package app.vehicle.adapter;

import android.content.Context;

import com.belbeza.huiguanche.bean.response.VehicleDetailWorkingResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemVehicleDetailWorkingListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import java.util.ArrayList;

public final class VehicleDetailWorkingAdapter extends BaseAdapter {

    public VehicleDetailWorkingAdapter(Context mContext, ArrayList<VehicleDetailWorkingResp> dataList) {
        super(mContext, dataList, WorkingItemInflater.INSTANCE);
    }

    @Override
    public void bindData(BindingViewHolder holder, Object data, int position) {
        VehicleDetailWorkingResp resp = (VehicleDetailWorkingResp) data;
        ItemVehicleDetailWorkingListBinding binding = (ItemVehicleDetailWorkingListBinding) holder.binding;
        binding.tvDate.setText(resp.getCreateDate());
        // Values are concatenated directly, so 12345 becomes 12345km and a null value would show
        // as nullkm.
        binding.cdtvCurrentMiles.setContentText(resp.getCurrentMiles() + "km");
        binding.cdtvDayMileage.setContentText(resp.getDayMileage() + "km");
    }

}
