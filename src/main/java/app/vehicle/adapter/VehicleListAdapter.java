/*
 * Binds one vehicle per list row: plate, status, model, asset owner and a set of tags whose
 * colours and backgrounds come from code fields. It then attaches a click listener that carries
 * the row's record. The status text comes from carStatusName, while its colour comes from matching
 * carStatus against VehicleStatus. The insurance and lock tags are shown only when carOrigin is 1.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.VehicleListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemVehicleListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import java.util.ArrayList;
import java.util.Objects;

import app.enums.VehicleStatus;

public final class VehicleListAdapter extends BaseAdapter {

    public VehicleListAdapter(Context mContext, ArrayList<VehicleListResp> dataList) {
        super(mContext, dataList, VehicleListItemInflater.INSTANCE);
    }

    @Override
    public void bindData(BindingViewHolder holder, Object data, int position) {
        VehicleListResp resp = (VehicleListResp) data;
        ItemVehicleListBinding binding = (ItemVehicleListBinding) holder.binding;
        binding.tvPlateNumber.setText(resp.getCarPlateNumber());
        binding.tvVehicleStatus.setText(resp.getCarStatusName());

        // find the status entry for the car's status code; NULL when nothing matches
        String carStatus = resp.getCarStatus();
        // This default stays when no code matches, so the colour lookup below always has a
        // colorRes.
        VehicleStatus vehicleStatus = VehicleStatus.NULL;
        for (VehicleStatus candidate : VehicleStatus.values()) {
            // Objects.equals compares a null carStatus without throwing, and then it matches only
            // an entry whose code is null.
            if (Objects.equals(carStatus, candidate.code)) {
                vehicleStatus = candidate;
                break;
            }
        }
        // The text and the colour come from separate fields, so a name and code that disagree
        // still render, with the colour following the code.
        binding.tvVehicleStatus.setTextColor(ContextCompat.getColor(getMContext(), vehicleStatus.colorRes));

        binding.tvModelName.setText("车型全称:" + resp.getCarModelFullName());
        binding.tvCarBelong.setText("车辆资产归属:" + resp.getCarBelong());
        binding.tvTagCarOrigin.setText(resp.getCarOriginDesc());
        binding.tvTagBusinessInsurance.setText("商业险" + resp.getBusinessInsuranceDesc());
        binding.tvTagHighInsurance.setText("交强险" + resp.getHighInsuranceDesc());
        binding.tvTagLockStatus.setText(resp.getLockStatusDesc());

        // Both branches set all three tags, so a recycled row's visibility never carries over. A
        // null carOrigin hides them.
        if (!"1".equals(resp.getCarOrigin())) {
            binding.tvTagBusinessInsurance.setVisibility(View.GONE);
            binding.tvTagHighInsurance.setVisibility(View.GONE);
            binding.tvTagLockStatus.setVisibility(View.GONE);
        } else {
            binding.tvTagBusinessInsurance.setVisibility(View.VISIBLE);
            binding.tvTagHighInsurance.setVisibility(View.VISIBLE);
            binding.tvTagLockStatus.setVisibility(View.VISIBLE);
        }

        // Any value other than 1, including null, gives the red style. For example, a
        // businessInsurance of 0 shows red text on bg_tag_red_4.
        binding.tvTagBusinessInsurance.setTextColor(
                "1".equals(resp.getBusinessInsurance())
                        ? ContextCompat.getColor(getMContext(), R.color.theme_color)
                        : ContextCompat.getColor(getMContext(), R.color.text_red)
        );

        binding.tvTagBusinessInsurance.setBackground(
                "1".equals(resp.getBusinessInsurance())
                        ? ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_green_4)
                        : ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_red_4)
        );

        // Same rule as business insurance, applied to highInsurance.
        binding.tvTagHighInsurance.setTextColor(
                "1".equals(resp.getHighInsurance())
                        ? ContextCompat.getColor(getMContext(), R.color.theme_color)
                        : ContextCompat.getColor(getMContext(), R.color.text_red)
        );

        binding.tvTagHighInsurance.setBackground(
                "1".equals(resp.getHighInsurance())
                        ? ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_green_4)
                        : ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_red_4)
        );

        // The null check guards the String switch, which would throw NullPointerException on null.
        // Null and unlisted codes leave the tag's previous colour and background.
        String lockStatus = resp.getLockStatus();
        if (lockStatus != null) {
            switch (lockStatus) {
                case "1":
                    binding.tvTagLockStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_red));
                    binding.tvTagLockStatus.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_red_4));
                    break;
                case "2":
                    binding.tvTagLockStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.theme_color));
                    binding.tvTagLockStatus.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_green_4));
                    break;
                case "3":
                case "4":
                    binding.tvTagLockStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_yellow));
                    binding.tvTagLockStatus.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_yellow_4));
                    break;
                default:
                    break;
            }
        }

        // Replaced on every bind, so the listener holds this row's record rather than that of an
        // earlier position the view was recycled from.
        holder.itemView.setOnClickListener(new VehicleDetailClickListener(this, resp));
    }

}
