/*
 * Binds one maintenance record per list row. The constructor hands the data list and
 * MaintenanceItemInflater to the base adapter, and bindData fills the inflated row with the plate,
 * dates, mileage figures and a colour-coded status. The binding cast in bindData must match the
 * binding that MaintenanceItemInflater produces, or it throws ClassCastException.
 */
package app.vehicle.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.VehicleDetailMaintenanceResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemVehicleDetailMaintainListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import java.util.ArrayList;

import app.util.CommonUtilsKt;

public final class VehicleDetailMaintenanceAdapter extends BaseAdapter {

    public VehicleDetailMaintenanceAdapter(Context mContext, ArrayList<VehicleDetailMaintenanceResp> dataList) {
        super(mContext, dataList, MaintenanceItemInflater.INSTANCE);
    }

    @Override
    public void bindData(BindingViewHolder holder, Object data, int position) {
        // The data arrives as Object, and the cast relies on the list given to the constructor
        // holding VehicleDetailMaintenanceResp items.
        VehicleDetailMaintenanceResp resp = (VehicleDetailMaintenanceResp) data;
        ItemVehicleDetailMaintainListBinding binding = (ItemVehicleDetailMaintainListBinding) holder.binding;
        binding.tvPlateNumber.setText(resp.getCarPlateNumber());
        // Plain concatenation, so a null date shows as the text null after the label.
        binding.tvApproachDate.setText("进厂时间:" + resp.getApproachDate());
        binding.tvCarMaintenanceDate.setText("完工时间:" + resp.getCarMaintenanceDate());
        // Mileage gets a km suffix, so an overMileage of 500 becomes 超出里程:500km.
        binding.tvOverMileage.setText("超出里程:" + resp.getOverMileage() + "km");
        binding.tvRequireMaintenanceDate.setText(
                "要求保养日期:" + CommonUtilsKt.shortenToTen(resp.getRequireMaintenanceDate()));
        // The required date on the line above goes through shortenToTen, but this mileage and the
        // other dates are shown as returned.
        binding.tvCarMaintenanceMile.setText("要求保养里程:" + resp.getCarMaintenanceMile() + "km");

        // A null status is read as empty. An unknown code leaves tvStatus untouched, so a recycled
        // row keeps the previous row's text and colour.
        switch (CommonUtilsKt.emptyIfNull(resp.getStatus())) {
            case "0":
                binding.tvStatus.setText("待进场");
                binding.tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_yellow));
                break;
            case "1":
                binding.tvStatus.setText("维保中");
                binding.tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_yellow));
                break;
            case "2":
                binding.tvStatus.setText("已完工");
                binding.tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.gray_6));
                break;
            case "-1":
                binding.tvStatus.setText("待保养");
                binding.tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_yellow));
                break;
            default:
                break;
        }
    }

}
