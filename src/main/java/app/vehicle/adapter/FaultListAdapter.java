/*
 * Shows fault reports in rows of ItemVehicleDetailFaultListBinding, using the same
 * VehicleDetailCarClaimResp record as the accident list. bindData fills labelled text fields and
 * colors the status text by looking up the status code in FaultStatus. It always gives the
 * fault-type tag a yellow style and only swaps its label by code.
 */
package app.vehicle.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.VehicleDetailCarClaimResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemVehicleDetailFaultListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.enums.FaultStatus;
import app.util.CommonUtilsKt;

/**
 * 车辆详情-故障
 */
public final class FaultListAdapter extends BaseAdapter {

    public FaultListAdapter(@NotNull Context mContext, @NotNull ArrayList<VehicleDetailCarClaimResp> dataList) {
        // The list is passed to BaseAdapter unchanged, and FaultListInflater.INSTANCE supplies the
        // row inflation.
        super(mContext, dataList, FaultListInflater.INSTANCE);
    }

    @Override
    public void bindData(@NotNull BindingViewHolder holder, @NotNull Object data, int position) {
        VehicleDetailCarClaimResp resp = (VehicleDetailCarClaimResp) data;
        ItemVehicleDetailFaultListBinding b = (ItemVehicleDetailFaultListBinding) (holder.getT());
        b.tvPlateNumber.setText(resp.getCarPlateNumber());
        // Deal type and status are shown through their ready-made description fields; the raw
        // codes are not translated here.
        b.tvDealType.setText(new StringBuilder("处理方式:").append(resp.getDealTypeDesc()).toString());
        b.tvManagerUserName.setText(new StringBuilder("处理人:").append(resp.getManagerUserName()).toString());
        b.tvClaimDate.setText(new StringBuilder("故障发生时间:").append(resp.getClaimDate()).toString());
        b.tvReporter.setText(new StringBuilder("报障人:").append(resp.getReporter()).toString());
        b.tvReporterMobile.setText(new StringBuilder("报障电话:").append(resp.getReporterMobile()).toString());
        b.tvStatus.setText(resp.getStatusDesc());
        // The display text comes from getStatusDesc, while the color is chosen from the separate
        // getStatus code, so the two fields must agree.
        b.tvStatus.setTextColor(ContextCompat.getColor(getMContext(), FaultStatus.Companion.of(resp.getStatus()).getColorRes()));
        // The yellow text and background are set before the switch on every bind, so all fault
        // tags look the same and only the text varies.
        b.tvTagAccidentType.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_yellow));
        b.tvTagAccidentType.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_yellow_4));
        //故障类型
        //unable_to_start_the_system不能启动或者系统,unable_to_charge无法充电,
        //battery_failure电池故障,lighting_appearance_problems灯光外观,
        //wheel_chassis_problems车轮底盘
        String status = resp.getAccidentType();
        // A null type is read as empty; an unlisted code keeps the tag text the recycled view had
        // before.
        switch (CommonUtilsKt.emptyIfNull(status)) {
            // Codes match exactly, in lowercase with underscores; for example "battery_failure"
            // shows 电池故障.
            case "unable_to_start_the_system":
                b.tvTagAccidentType.setText("无法启动系统");
                break;
            case "unable_to_charge":
                b.tvTagAccidentType.setText("无法充电");
                break;
            case "battery_failure":
                b.tvTagAccidentType.setText("电池故障");
                break;
            case "lighting_appearance_problems":
                b.tvTagAccidentType.setText("灯光外观问题");
                break;
            case "wheel_chassis_problems":
                b.tvTagAccidentType.setText("车轮底盘问题");
                break;
        }
    }
}
