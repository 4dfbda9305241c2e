/*
 * List adapter that fills each adjustment-history row from a BillAdjustListResp: the adjusted
 * amount with its sign and colour, attachments, reason, time, operator, and the receivable before
 * and after. BaseAdapter holds the list and context, BillAdjustBindingFactory inflates the rows,
 * and bindData casts the item and binding to their concrete types.
 */
package app.bill.list;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.BillAdjustListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemBillAdjustListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import app.util.CommonUtilsKt;

import java.util.ArrayList;

public final class BillAdjustListAdapter extends BaseAdapter {
    @Override
    public void bindData(BindingViewHolder holder, Object o, int position) {
        BillAdjustListResp data = (BillAdjustListResp) o;
        ItemBillAdjustListBinding binding = (ItemBillAdjustListBinding) holder.binding;
        // Only type "ADD" shows the plain formatted amount; any other type, null included, gets a
        // leading '-' before the formatted amount, because "ADD".equals returns false for null.
        if ("ADD".equals(data.getAdjustType())) {
            binding.tvAdjustAmount.setText(CommonUtilsKt.formatPrice(data.getAdjustAmount()));
        } else {
            binding.tvAdjustAmount.setText(new StringBuilder().append('-')
                    .append(CommonUtilsKt.formatPrice(data.getAdjustAmount())).toString());
        }
        // The colour uses the same test, gray for additions and red for everything else, so the
        // sign and the colour always agree.
        binding.tvAdjustAmount.setTextColor(
                ContextCompat.getColor(getMContext(),
                        "ADD".equals(data.getAdjustType()) ? R.color.gray_3 : R.color.text_red));
        // A missing list shows the empty placeholder, which replaces what a recycled row showed.
        binding.accessory.showAccessoryList(data.getAccessory() != null ? data.getAccessory() : new ArrayList<>());
        binding.cdtvAdjustReason.setContentText(data.getAdjustReason());
        binding.cdtvGmtModified.setContentText(data.getGmtModified());
        binding.cdtvModifyOperatorName.setContentText(data.getCreateOperatorName());
        binding.cdtvPreReceivableBillAmount.setContentText(CommonUtilsKt.formatPrice(data.getPreReceivableBillAmount()));
        binding.cdtvReceivableBillAmount.setContentText(CommonUtilsKt.formatPrice(data.getReceivableBillAmount()));
    }

    public BillAdjustListAdapter(Context mContext, ArrayList<BillAdjustListResp> dataList) {
        super(mContext, dataList, BillAdjustBindingFactory.INSTANCE);
    }
}
