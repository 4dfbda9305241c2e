/*
 * Binds each collection or payment record to a row: a verification-amount heading, a status label
 * coloured by code, the payer's account and bank details, amounts, payment type, creator, creation
 * time and attachments. BaseAdapter keeps the list and context, BillCollectPayBindingFactory
 * creates the row bindings, and bindData casts them back to their concrete types.
 */
package app.bill.list;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.BillCollectPayListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemBillCollectPayListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import app.util.CommonUtilsKt;

import java.util.ArrayList;

public final class BillCollectPayListAdapter extends BaseAdapter {
    @Override
    public void bindData(BindingViewHolder holder, Object o, int position) {
        BillCollectPayListResp data = (BillCollectPayListResp) o;
        ItemBillCollectPayListBinding binding = (ItemBillCollectPayListBinding) holder.binding;
        // The heading is the fixed label 核销金额: followed by the verification amount run through
        // formatPrice.
        binding.tvVerificationAmount.setText(new StringBuilder().append("核销金额:")
                .append(CommonUtilsKt.formatPrice(data.getVerificationAmount())).toString());
        // A switch on a String throws NullPointerException when the status is null. Codes "1", "0"
        // and "-1" map to confirmed, pending and cancelled, each with its own colour; any other
        // code leaves tvStatus as it was.
        switch (data.getStatus()) {
            case "1":
                binding.tvStatus.setText("已确认");
                binding.tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.theme_color));
                break;
            case "0":
                binding.tvStatus.setText("待确认");
                binding.tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_yellow));
                break;
            case "-1":
                binding.tvStatus.setText("已取消");
                binding.tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.gray_6));
                break;
            default:
                break;
        }
        binding.cdtvAccountName.setContentText(data.getAccountName());
        binding.cdtvAccountNumber.setContentText(data.getAccountNumber());
        binding.cdtvAmount.setContentText(CommonUtilsKt.formatPrice(data.getAmount()));
        binding.cdtvBankName.setContentText(data.getBankName());
        binding.cdtvBizCode.setContentText(data.getBizCode());
        binding.cdtvCreateOperatorName.setContentText(data.getCreateOperatorName());
        // The readable payment type name is shown directly, so no code-to-label lookup is needed
        // here.
        binding.cdtvPayType.setContentText(data.getPayTypeName());
        binding.cdtvReductionAmount.setContentText(CommonUtilsKt.formatPrice(data.getReductionAmount()));
        binding.cdtvGmtCreate.setContentText(data.getGmtCreate());

        // A missing list shows the empty placeholder, which replaces what a recycled row showed.
        binding.accessory.showAccessoryList(data.getAccessory() != null ? data.getAccessory() : new ArrayList<>());
    }

    public BillCollectPayListAdapter(Context mContext, ArrayList<BillCollectPayListResp> dataList) {
        super(mContext, dataList, BillCollectPayBindingFactory.INSTANCE);
    }
}
