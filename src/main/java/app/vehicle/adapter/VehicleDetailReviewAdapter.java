/*
 * Binds one annual-review record per row. Three audit dates and the operator go into content
 * views, the audit date becomes the title, and the audit status picks the label, its colour and
 * whether the accessory block shows. The accessory list is passed to cdalvAccessory on every bind,
 * whichever status branch ran.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.VehicleDetailReviewResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemVehicleDetailReviewListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import java.util.ArrayList;

import app.util.CommonUtilsKt;

public final class VehicleDetailReviewAdapter extends BaseAdapter {

    public VehicleDetailReviewAdapter(Context mContext, ArrayList<VehicleDetailReviewResp> dataList) {
        super(mContext, dataList, ReviewItemInflater.INSTANCE);
    }

    @Override
    public void bindData(BindingViewHolder holder, Object data, int position) {
        VehicleDetailReviewResp resp = (VehicleDetailReviewResp) data;
        ItemVehicleDetailReviewListBinding binding = (ItemVehicleDetailReviewListBinding) holder.binding;
        // Each of these dates goes through shortenToTen before display, while the operator below
        // is shown unchanged.
        binding.cdtvAgreeAuditDate.setContentText(
                CommonUtilsKt.shortenToTen(resp.getAgreeAuditDate())
        );
        binding.cdtvRequireAuditDate.setContentText(
                CommonUtilsKt.shortenToTen(resp.getRequireAuditDate())
        );
        binding.cdtvNextAuditDate.setContentText(
                CommonUtilsKt.shortenToTen(resp.getNextAuditDate())
        );
        binding.cdtvOperator.setContentText(resp.getOperator());

        binding.tvReviewName.setText(
                "年审日期:" + CommonUtilsKt.shortenToTen(resp.getAuditDate()));

        String auditStatus = resp.getAuditStatus();
        // "1".equals tolerates a null status. Each branch sets the text, colour and visibility, so
        // a recycled row never keeps the previous record's status.
        if ("1".equals(auditStatus)) {
            binding.tvReviewStatus.setText("已处理");
            binding.tvReviewStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.gray_6));
            binding.rlAccessory.setVisibility(View.VISIBLE);
        } else if ("0".equals(auditStatus)) {
            binding.tvReviewStatus.setText("未处理");
            binding.tvReviewStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_yellow));
            binding.rlAccessory.setVisibility(View.GONE);
        } else {
            binding.tvReviewStatus.setText("已逾期");
            binding.tvReviewStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_red));
            binding.rlAccessory.setVisibility(View.GONE);
        }

        // Called for every status, so the accessory view always gets the current record's list,
        // even while rlAccessory is gone.
        binding.cdalvAccessory.showAccessoryList(resp.getAccessory());
    }

}
