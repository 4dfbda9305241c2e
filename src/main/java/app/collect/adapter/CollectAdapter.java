/*
 * Binds each collect-list entry to an item row: prefixed labels for codes, plate and model, a
 * status label and colour looked up in CollectStatus, and a date that depends on the status. Rows
 * whose status is "0" show the collect button area; the button opens CollectActivity and a tap on
 * the row opens the detail screen, both for the row's collect code. Item views come from
 * ItemCollectListBinding via CollectListInflater.
 */
package app.collect.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.enums.CollectStatus;
import com.belbeza.huiguanche.bean.response.CollectListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemCollectListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CollectAdapter extends BaseAdapter {
    public CollectAdapter(Context mContext, ArrayList<CollectListResp> dataList) {
        // CollectListInflater supplies the binding inflater the base adapter uses to create rows.
        super(mContext, dataList, CollectListInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
    }

    @Override
    public void bindData(BindingViewHolder bindingViewHolder, Object obj, int i) {
        CollectStatus collectStatus;
        BindingViewHolder bindingViewHolder2 = bindingViewHolder;
        CollectListResp collectListResp = (CollectListResp) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(collectListResp, "data");
        ItemCollectListBinding itemCollectListBinding = (ItemCollectListBinding) bindingViewHolder2.binding;
        String collectCode = collectListResp.getCollectCode();
        itemCollectListBinding.tvCollectNum.setText(new StringBuilder("收车单:").append(collectCode).toString());
        TextView textView = itemCollectListBinding.tvCollectStatus;
        String status = collectListResp.getStatus();
        // A null status fails here with an exception before any lookup.
        Intrinsics.checkNotNullParameter(status, "type");
        CollectStatus[] values = CollectStatus.values();
        int i2 = 0;
        int i3 = 0;
        // Look up the status whose code matches; NULL when none does
        while (true) {
            // Only the first four entries of values() are compared, in declaration order, so the
            // first match wins.
            if (i3 >= 4) {
                collectStatus = CollectStatus.NULL;
                break;
            }
            collectStatus = values[i3];
            if (Intrinsics.areEqual(status, collectStatus.code)) {
                break;
            }
            i3++;
        }
        textView.setText(collectStatus.label);
        TextView textView2 = itemCollectListBinding.tvCollectStatus;
        Context mContext = getMContext();
        String status2 = collectListResp.getStatus();
        Intrinsics.checkNotNullParameter(status2, "type");
        // The same lookup is repeated to pick the text colour; a status matching none of the four
        // codes gets NULL's label and colour resource.
        CollectStatus[] values2 = CollectStatus.values();
        CollectStatus collectStatus2 = CollectStatus.NULL;
        for (int i4 = 0; i4 < 4; i4++) {
            CollectStatus candidate = values2[i4];
            if (Intrinsics.areEqual(status2, candidate.code)) {
                collectStatus2 = candidate;
                break;
            }
        }
        textView2.setTextColor(ContextCompat.getColor(mContext, collectStatus2.colorRes));
        String orderNo = collectListResp.getOrderNo();
        itemCollectListBinding.tvOrderNum.setText(new StringBuilder("订单号:").append(orderNo).toString());
        String carPlateNumber = collectListResp.getCarPlateNumber();
        itemCollectListBinding.tvPlateNumber.setText(new StringBuilder("车牌号:").append(carPlateNumber).toString());
        String carTypeName = collectListResp.getCarTypeName();
        itemCollectListBinding.tvModelName.setText(new StringBuilder("车型全称:").append(carTypeName).toString());
        // Status "10" shows the actual collect time, any other status the expected one; both go
        // through shortenToTen first.
        if (Intrinsics.areEqual("10", collectListResp.getStatus())) {
            itemCollectListBinding.tvCollectTime.setText(new StringBuilder("收车日期:").append(app.util.CommonUtilsKt.shortenToTen(collectListResp.getCollectTime())).toString());
        } else {
            itemCollectListBinding.tvCollectTime.setText(new StringBuilder("计划收车日期:").append(app.util.CommonUtilsKt.shortenToTen(collectListResp.getExpectCollectTime())).toString());
        }
        // i2 starts at 0, View.VISIBLE, and becomes 8, View.GONE, for every status other than "0".
        if (!Intrinsics.areEqual("0", collectListResp.getStatus())) {
            i2 = 8;
        }
        itemCollectListBinding.rlCollect.setVisibility(i2);
        // Each bind creates fresh listeners capturing this row's data, so a recycled row never
        // acts on its previous entry.
        itemCollectListBinding.btnCollect.setOnClickListener(new CollectButtonClickListener(this, collectListResp));
        bindingViewHolder2.itemView.setOnClickListener(new CollectDetailClickListener(this, collectListResp));
    }
}
