/*
 * Shows insurance policies in rows of ItemVehicleDetailInsuranceListBinding. Each bind fills the
 * labelled content views, colors the status and hides the content row when it has nothing to show.
 * It also attaches fresh click listeners to the contact and order buttons, built from the bound
 * record and this adapter.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.VehicleDetailInsuranceResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemVehicleDetailInsuranceListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * 车辆详情-保险
 */
public final class InsuranceListAdapter extends BaseAdapter {

    public InsuranceListAdapter(@NotNull Context mContext, @NotNull ArrayList<VehicleDetailInsuranceResp> dataList) {
        super(mContext, dataList, InsuranceListInflater.INSTANCE);
    }

    @Override
    public void bindData(@NotNull BindingViewHolder holder, @NotNull Object data, int position) {
        VehicleDetailInsuranceResp detailResp = (VehicleDetailInsuranceResp) (data);
        ItemVehicleDetailInsuranceListBinding b = (ItemVehicleDetailInsuranceListBinding) (holder.getT());

        b.tvInsuranceName.setText(detailResp.getInsuranceType());
        b.tvInsuranceStatus.setText(detailResp.getStatusDesc());
        // For example, status "1" uses theme_color, while "0", any other value or null uses
        // text_yellow.
        b.tvInsuranceStatus.setTextColor(ContextCompat.getColor(getMContext(), "1".equals(detailResp.getStatus()) ? R.color.theme_color : R.color.text_yellow));
        b.cdtvInsuranceCompany.setContentText(detailResp.getCompany());
        b.cdtvInsuranceEffect.setContentText(detailResp.getStartDate());
        b.cdtvInsuranceNum.setContentText(detailResp.getInsuranceNumber());
        b.cdtvInsuranceInvalid.setContentText(detailResp.getEndDate());
        b.cdtvInsuranceContent.setContentText(detailResp.getInsuranceContext());
        // TextUtils.isEmpty treats both null and "" as empty, which gives GONE; visibility is set
        // on every bind so a recycled row that was hidden shows again when the next record has
        // content.
        b.cdtvInsuranceContent.setVisibility(TextUtils.isEmpty(detailResp.getInsuranceContext()) ? View.GONE : View.VISIBLE);

        // New listeners replace the old ones on each bind, so a click always acts on the record
        // now shown in this row.
        b.btnContact.setOnClickListener(new InsuranceContractCopyListener(detailResp, this));
        b.btnOrder.setOnClickListener(new InsurancePolicyClickListener(detailResp, this, holder));
    }
}
