/*
 * Fills each row of a bind-record list. BindRecordAdapter passes BindRecordInflater.INSTANCE, the
 * context and the list up to BaseAdapter. bindData then writes one DeviceBindRecordListResp into
 * the row's ItemObvolinBindRecordListBinding as up to four labeled text lines. No click handling
 * is attached to these rows.
 */
package app.obvolin.adapter;

import android.content.Context;
import android.text.TextUtils;

import app.util3.ViewUtils;

import com.belbeza.huiguanche.bean.response.DeviceBindRecordListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemObvolinBindRecordListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BindRecordAdapter extends BaseAdapter<DeviceBindRecordListResp, ItemObvolinBindRecordListBinding> {
    public BindRecordAdapter(Context context, ArrayList<DeviceBindRecordListResp> arrayList) {
        // The inflater singleton goes to the superclass as the function whose
        // ItemObvolinBindRecordListBinding result bindData later reads back from
        // viewHolder.binding.
        super(context, arrayList, BindRecordInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
    }

    @Override
    public void bindData(BindingViewHolder viewHolder, DeviceBindRecordListResp item, int i) {
        DeviceBindRecordListResp deviceBindRecordListResp = (DeviceBindRecordListResp) item;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(deviceBindRecordListResp, "data");
        // The cast assumes the holder was built through BindRecordInflater; a holder carrying
        // another binding type throws ClassCastException here.
        ItemObvolinBindRecordListBinding itemObvolinBindRecordListBinding = (ItemObvolinBindRecordListBinding) viewHolder.binding;
        // The type line is written only when getTypeName is non-null and non-empty; otherwise
        // tvCarBindType keeps whatever text it already held, including text from an earlier bind
        // of the same view.
        if (!TextUtils.isEmpty(deviceBindRecordListResp.getTypeName())) {
            itemObvolinBindRecordListBinding.tvCarBindType.setText(ViewUtils.newBuilderFromString("车辆").append(deviceBindRecordListResp.getTypeName()).toString());
        }
        // The remaining three lines are set on every bind, each as a fixed label built by
        // ViewUtils.newBuilderFromString with the field value appended directly.
        itemObvolinBindRecordListBinding.tvBindCarNumber.setText(ViewUtils.newBuilderFromString("绑定车辆：").append(deviceBindRecordListResp.getCarPlateNumber()).toString());
        itemObvolinBindRecordListBinding.tvOperatorName.setText(ViewUtils.newBuilderFromString("操作人：").append(deviceBindRecordListResp.getCreateOperatorName()).toString());
        itemObvolinBindRecordListBinding.tvDatatime.setText(ViewUtils.newBuilderFromString("操作时间：").append(deviceBindRecordListResp.getGmtCreate()).toString());
    }
}
