/*
 * Writes one ViolationListResp into a row binding created through ViolationItemInflater.INSTANCE.
 * bindData sets the plate number, a status label and colour that both depend on the same status
 * test, five labelled text lines, and a summary of points and fine.
 */
package app.violation.adapter;

import android.content.Context;
import android.widget.TextView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.ViolationListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemViolationListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import app.util.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ViolationListAdapter extends BaseAdapter<ViolationListResp, ItemViolationListBinding> {
    public ViolationListAdapter(Context mContext, ArrayList<ViolationListResp> dataList) {
        // The null checks follow the super call, so BaseAdapter receives both arguments before
        // they are checked.
        super(mContext, dataList, ViolationItemInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
    }

    @Override
    public void bindData(BindingViewHolder<ItemViolationListBinding> holder, ViolationListResp data, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        ItemViolationListBinding t = holder.t;
        t.tvPlateNumber.setText(data.getCarPlateNumber());
        TextView textView = t.tvStatus;
        // Only the exact string "1" counts as processed (已处理). Any other value shows pending
        // (待处理), including null, which areEqual compares without throwing.
        textView.setText(Intrinsics.areEqual("1", data.getViolationStatus()) ? "已处理" : "待处理");
        TextView textView2 = t.tvStatus;
        Context mContext = getMContext();
        // The colour follows the same test, gray_6 for "1" and text_yellow otherwise, and
        // ContextCompat resolves it to a colour int with the adapter's context.
        int colorRes = Intrinsics.areEqual("1", data.getViolationStatus()) ? R.color.gray_6 : R.color.text_yellow;
        textView2.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, colorRes));
        TextView textView3 = t.tvCustomerName;
        // Each of the next five lines starts with a fixed Chinese label, here 客户名称: (customer
        // name), and appends the field passed through emptyIfNull.
        StringBuilder customerNameText = app.util3.ViewUtils.newBuilderFromString("客户名称:").append(CommonUtilsKt.emptyIfNull(data.getCustomerName()));
        textView3.setText(customerNameText.toString());
        TextView textView4 = t.tvViolationAction;
        StringBuilder actionText = app.util3.ViewUtils.newBuilderFromString("违章行为:").append(CommonUtilsKt.emptyIfNull(data.getViolationAction()));
        textView4.setText(actionText.toString());
        TextView textView5 = t.tvViolationAddress;
        StringBuilder addressText = app.util3.ViewUtils.newBuilderFromString("违章地点:").append(CommonUtilsKt.emptyIfNull(data.getViolationAddress()));
        textView5.setText(addressText.toString());
        TextView textView6 = t.tvViolationCity;
        StringBuilder cityText = app.util3.ViewUtils.newBuilderFromString("违章城市:").append(CommonUtilsKt.emptyIfNull(data.getViolationCity()));
        textView6.setText(cityText.toString());
        TextView textView7 = t.tvViolationTime;
        StringBuilder timeText = app.util3.ViewUtils.newBuilderFromString("违章时间:").append(CommonUtilsKt.emptyIfNull(data.getViolationTime()));
        textView7.setText(timeText.toString());
        TextView textView8 = t.tvViolationPunish;
        // Score and fine are appended directly: a score of 3 and a penalty of 200 give 扣3分，罚款200元
        // (3 points deducted, fine 200 yuan).
        StringBuilder punishText = app.util3.ViewUtils.newBuilderFromChar('扣').append(data.getViolationScore()).append("分，罚款").append(data.getViolationPenalty()).append('元');
        textView8.setText(punishText.toString());
    }
}
