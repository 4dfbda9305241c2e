/*
 * Fills each bill-list row from a BillListResp: an amount whose label and source depend on the
 * status code, a status label and colour, customer, plate, dates, overdue and period tags, and
 * share count. findBillStatus and findPaymentType turn string codes into enum constants that carry
 * a label and colour. The pay button and the row get per-item listeners that start the pay or
 * detail screen.
 */
package app.bill.list;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.bean.response.BillListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemBillListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import app.util.CommonUtilsKt;
import app.enums.BillStatus;
import app.enums.PaymentType;

import java.util.ArrayList;

public final class BillListAdapter extends BaseAdapter<BillListResp, ItemBillListBinding> {
    @Override
    public void bindData(BindingViewHolder<ItemBillListBinding> holder, BillListResp o, int position) {
        BillListResp data = (BillListResp) o;
        ItemBillListBinding binding = (ItemBillListBinding) holder.binding;
        String status = data.getStatus();
        // Status "1" or "10" shows the amount still to receive and reveals the pay area. "20"
        // shows the receivable amount under the verification label, and "0" or "-1" under the
        // receivable label; both of these hide the pay area. Any other code changes neither view.
        if ("1".equals(status) || "10".equals(status)) {
            binding.tvNotReceivedAmount.setText(new StringBuilder().append("待收金额:")
                    .append(CommonUtilsKt.formatPrice(data.getNotReceivedAmount())).toString());
            binding.rlPay.setVisibility(View.VISIBLE);
        } else if ("20".equals(status)) {
            binding.tvNotReceivedAmount.setText(new StringBuilder().append("核销金额:")
                    .append(CommonUtilsKt.formatPrice(data.getReceivableBillAmount())).toString());
            binding.rlPay.setVisibility(View.GONE);
        } else if ("0".equals(status) || "-1".equals(status)) {
            binding.tvNotReceivedAmount.setText(new StringBuilder().append("应收金额:")
                    .append(CommonUtilsKt.formatPrice(data.getReceivableBillAmount())).toString());
            binding.rlPay.setVisibility(View.GONE);
        }
        binding.tvBillStatus.setText(findBillStatus(data.getStatus()).label);
        binding.tvBillStatus.setTextColor(
                ContextCompat.getColor(getMContext(), findBillStatus(data.getStatus()).colorRes));
        binding.tvCustomerName.setText(new StringBuilder().append("客户名称:").append(data.getCustomerName()).toString());
        binding.tvCarPlateNumber.setText(new StringBuilder().append("车牌号:").append(data.getCarPlateNumber()).toString());
        binding.tvBillEndDate.setText(new StringBuilder().append("付款截止日期:")
                .append(CommonUtilsKt.shortenToTen(data.getPayEndDate())).toString());
        binding.tvBillStartDate.setText(new StringBuilder().append("申请时间:")
                .append(CommonUtilsKt.shortenToTen(data.getGmtCreate())).toString());
        // The overdue tag is visible only when overdueStatus is "1", but its text is set on every
        // bind; for example, 3 days gives 逾期3天.
        binding.tvTagOverdue.setVisibility("1".equals(data.getOverdueStatus()) ? View.VISIBLE : View.GONE);
        binding.tvTagOverdue.setText(new StringBuilder().append("逾期").append(data.getOverdueDay()).append('天').toString());
        binding.tvTagReceivablesType.setText(findPaymentType(data.getReceivablesType()).label);
        // For example, current period 2 of 12 reads 第2期/共12期.
        binding.tvTagPeriod.setText(new StringBuilder().append('第').append(data.getCurrentAccountingPeriod())
                .append("期/共").append(data.getAccountingPeriod()).append('期')
                .toString());
        // A new listener is made on each bind so it captures this row's item and not an earlier
        // item bound to the same recycled view.
        binding.btnPay.setOnClickListener(new BillPayClickListener(this, data));

        binding.tvBillShareNum.setText(new StringBuilder().append("分享 ").append(data.getShareCount()).toString());

        binding.tvBillShareNum.setOnClickListener(ShareCountTipListener.INSTANCE);
        binding.ivBillShareNum.setOnClickListener(ShareIconTipListener.INSTANCE);

        holder.itemView.setOnClickListener(new BillDetailClickListener(this, data));
    }

    // Falls back to BillStatus.NULL when no status has the given code.
    private static BillStatus findBillStatus(String type) {
        // Linear search over the enum values; one status may stand for several codes ("1,10").
        for (BillStatus value : BillStatus.values()) {
            // Wrapping both sides in commas makes the match whole-code. Code "1,10" with type "10"
            // tests whether ",1,10," contains ",10,", which is true, while type "0" looks for
            // ",0," and fails.
            if (("," + value.code + ",").contains("," + type + ",")) {
                return value;
            }
        }
        return BillStatus.NULL;
    }

    // Falls back to PaymentType.NULL when no receivables type has the given code.
    private static PaymentType findPaymentType(String type) {
        for (PaymentType value : PaymentType.values()) {
            // type.equals throws NullPointerException when the receivables type is null; otherwise
            // only an exact code match counts.
            if (type.equals(value.code)) {
                return value;
            }
        }
        return PaymentType.NULL;
    }

    public BillListAdapter(Context mContext, ArrayList<BillListResp> dataList) {
        super(mContext, dataList, BillListBindingFactory.INSTANCE);
    }
}
