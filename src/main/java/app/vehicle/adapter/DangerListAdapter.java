/*
 * Shows claim (accident) records in rows of ItemVehicleDetailDangerListBinding; BaseAdapter gets
 * the list and DangerListInflater to build each row. bindData first fills plain fields with
 * labelled strings and formatted amounts. It then turns three code fields (accident type, injury
 * level and responsibility) into a Chinese tag label, a text color and a matching rounded tag
 * background. Colors follow severity: red for the worst case, yellow for middle, blue for lighter
 * and gray for none.
 */
package app.vehicle.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.VehicleDetailCarClaimResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemVehicleDetailDangerListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.util.CommonUtilsKt;

/**
 * 车辆详情-出险
 */
public final class DangerListAdapter extends BaseAdapter {

    /**
     * The list is handed to BaseAdapter as given, and DangerListInflater.INSTANCE tells it how to
     * inflate each row's binding.
     */
    public DangerListAdapter(@NotNull Context mContext, @NotNull ArrayList<VehicleDetailCarClaimResp> dataList) {
        super(mContext, dataList, DangerListInflater.INSTANCE);
    }

    @Override
    public void bindData(@NotNull BindingViewHolder holder, @NotNull Object data, int position) {
        // Rows must hold VehicleDetailCarClaimResp items; any other type fails with
        // ClassCastException.
        VehicleDetailCarClaimResp resp = (VehicleDetailCarClaimResp) data;
        // The holder's binding was made by DangerListInflater, so this cast matches the layout
        // passed in the constructor.
        ItemVehicleDetailDangerListBinding b = (ItemVehicleDetailDangerListBinding) (holder.getT());
        b.tvPlateNumber.setText(resp.getCarPlateNumber());
        // Only the exact string "1" shows 是; anything else, null included, shows 否, and calling
        // equals on the literal keeps a null value from throwing.
        b.tvIsRepair.setText(new StringBuilder("是否维修:").append("1".equals(resp.isMaintenance()) ? "是" : "否").toString());
        b.tvTargetLossAmount.setText(new StringBuilder("标的定损金额:").append(CommonUtilsKt.formatPrice(resp.getTargetLossAmount())).toString());
        b.tvClaimShouldAmount.setText(new StringBuilder("出险应扣款:").append(CommonUtilsKt.formatPrice(resp.getClaimShouldAmount())).toString());
        // StringBuilder appends a null date, reporter or phone as the text "null" after the label.
        b.tvClaimDate.setText(new StringBuilder("出险时间:").append(resp.getClaimDate()).toString());
        b.tvReporter.setText(new StringBuilder("报案人:").append(resp.getReporter()).toString());
        b.tvReporterMobile.setText(new StringBuilder("报案电话:").append(resp.getReporterMobile()).toString());

        //事故类型（DOUBLE 双车事故, SINGLE单车事故, MULTI 多车事故）
        String type = resp.getAccidentType();
        // A null type is read as empty; an unknown code leaves the tag as the recycled row last set
        // it.
        switch (CommonUtilsKt.emptyIfNull(type)) {
            // SINGLE is styled blue, DOUBLE yellow and MULTI red, each with text color and
            // background taken from the same color family.
            case "SINGLE":
                b.tvTagAccidentType.setText("单车事故");
                // Colors and drawables are looked up through the adapter's Context on every bind,
                // not cached.
                b.tvTagAccidentType.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_blue));
                b.tvTagAccidentType.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_blue_4));
                break;
            case "DOUBLE":
                b.tvTagAccidentType.setText("双车事故");
                b.tvTagAccidentType.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_yellow));
                b.tvTagAccidentType.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_yellow_4));
                break;
            case "MULTI":
                b.tvTagAccidentType.setText("多车事故");
                b.tvTagAccidentType.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_red));
                b.tvTagAccidentType.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_red_4));
                break;
        }
        //伤亡程度（LARGE 严重伤害, SMALL轻微伤害, NULL无伤害）
        String injuryLevel = resp.getInjuryLevel();
        // Codes match exactly and are case-sensitive; "NULL" is a literal code meaning no injury,
        // not a Java null.
        switch (injuryLevel) {
            // SMALL is styled yellow, LARGE red and NULL gray.
            case "SMALL":
                b.tvTagInjuryLevel.setText("轻微伤害");
                b.tvTagInjuryLevel.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_yellow));
                b.tvTagInjuryLevel.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_yellow_4));
                break;
            case "LARGE":
                b.tvTagInjuryLevel.setText("严重伤害");
                b.tvTagInjuryLevel.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_red));
                b.tvTagInjuryLevel.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_red_4));
                break;
            case "NULL":
                b.tvTagInjuryLevel.setText("无伤害");
                b.tvTagInjuryLevel.setTextColor(ContextCompat.getColor(getMContext(), R.color.gray_6));
                b.tvTagInjuryLevel.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_gray_4));
                break;
        }
        //责任（主责：MAIN；次责：SEC；同责：SHARE；无责：NO；全责：FULL）
        String responsibility = resp.getResponsibility();
        // For example, "SHARE" sets 同责 with text_yellow and bg_tag_yellow_4; MAIN and FULL share
        // the red style, SEC is blue and NO is gray.
        switch (responsibility) {
            case "MAIN":
                b.tvTagResponsibility.setText("主责");
                b.tvTagResponsibility.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_red));
                b.tvTagResponsibility.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_red_4));
                break;
            case "SEC":
                b.tvTagResponsibility.setText("次责");
                b.tvTagResponsibility.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_blue));
                b.tvTagResponsibility.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_blue_4));
                break;
            case "SHARE":
                b.tvTagResponsibility.setText("同责");
                b.tvTagResponsibility.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_yellow));
                b.tvTagResponsibility.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_yellow_4));
                break;
            case "NO":
                b.tvTagResponsibility.setText("无责");
                b.tvTagResponsibility.setTextColor(ContextCompat.getColor(getMContext(), R.color.gray_6));
                b.tvTagResponsibility.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_gray_4));
                break;
            case "FULL":
                b.tvTagResponsibility.setText("全责");
                b.tvTagResponsibility.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_red));
                b.tvTagResponsibility.setBackground(ContextCompat.getDrawable(getMContext(), R.drawable.bg_tag_red_4));
                break;
        }
    }
}
