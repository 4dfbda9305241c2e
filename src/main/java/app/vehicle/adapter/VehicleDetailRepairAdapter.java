/*
 * Binds one repair record per list row, using the same VehicleDetailMaintenanceResp type as the
 * maintenance list with RepairItemInflater's layout. It fills in the settlement channel, the
 * maintenance content, the entry and completion dates and a colour-coded status. The binding cast
 * in bindData must stay paired with RepairItemInflater.
 */
package app.vehicle.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.VehicleDetailMaintenanceResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemVehicleDetailRepairListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import java.util.ArrayList;

import app.util.CommonUtilsKt;

public final class VehicleDetailRepairAdapter extends BaseAdapter {

    public VehicleDetailRepairAdapter(Context mContext, ArrayList<VehicleDetailMaintenanceResp> dataList) {
        super(mContext, dataList, RepairItemInflater.INSTANCE);
    }

    @Override
    public void bindData(BindingViewHolder holder, Object data, int position) {
        // Each row's data arrives as Object and is cast to the same response type the maintenance
        // adapter uses.
        VehicleDetailMaintenanceResp resp = (VehicleDetailMaintenanceResp) data;
        ItemVehicleDetailRepairListBinding binding = (ItemVehicleDetailRepairListBinding) holder.binding;
        binding.tvPlateNumber.setText(resp.getCarPlateNumber());
        // Concatenation turns a null channel into the text null.
        binding.tvSettleChannel.setText("结算方式:" + resp.getSettleChannel());
        // emptyIfNull keeps a missing maintenance type from printing as null, unlike the channel
        // and the dates nearby, which are concatenated as they are.
        binding.tvCarMaintenanceProject.setText(
                "维保内容:" + CommonUtilsKt.emptyIfNull(resp.getCarMaintenanceType()));
        binding.tvApproachDate.setText("进厂时间:" + resp.getApproachDate());
        binding.tvCarMaintenanceDate.setText("完工时间:" + resp.getCarMaintenanceDate());

        // A null status is read as empty. Unmatched codes leave the recycled row's old status text
        // and colour in place.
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
                binding.tvStatus.setText("待维修");
                binding.tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_yellow));
                break;
            default:
                break;
        }
    }

}
