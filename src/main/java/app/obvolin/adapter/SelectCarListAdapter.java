/*
 * Shows a list of selectable cars. SelectCarListAdapter passes SelectCarListInflater.INSTANCE to
 * BaseAdapter, and bindData writes one ObvolinSelectCarListResp into an
 * ItemObvolinSelectListBinding. Each row gets a VIN line, a binding-state label, a model line and
 * a plate line. bindData sets no click listeners.
 */
package app.obvolin.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.util3.ViewUtils;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.ObvolinSelectCarListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemObvolinSelectListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SelectCarListAdapter extends BaseAdapter<ObvolinSelectCarListResp, ItemObvolinSelectListBinding> {
    public SelectCarListAdapter(Context context, ArrayList<ObvolinSelectCarListResp> arrayList) {
        super(context, arrayList, SelectCarListInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
    }

    @Override
    public void bindData(BindingViewHolder viewHolder, ObvolinSelectCarListResp item, int i) {
        ObvolinSelectCarListResp obvolinSelectCarListResp = (ObvolinSelectCarListResp) item;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(obvolinSelectCarListResp, "data");
        // The cast relies on the holder having been created through SelectCarListInflater.
        ItemObvolinSelectListBinding itemObvolinSelectListBinding = (ItemObvolinSelectListBinding) viewHolder.binding;
        // The VIN line is filled from getDeviceId, and the value is appended without any null
        // substitution.
        itemObvolinSelectListBinding.tvVin.setText(ViewUtils.newBuilderFromString("VIN码：").append(obvolinSelectCarListResp.getDeviceId()).toString());
        // This comparison is null-safe. "0" shows the unbound label in gray_9, "1" shows the bound
        // label in theme_color, and any other value leaves the text and color of tvStatus as they
        // were.
        if (Intrinsics.areEqual("0", obvolinSelectCarListResp.getDeviceStatus())) {
            itemObvolinSelectListBinding.tvStatus.setText("未绑定");
            itemObvolinSelectListBinding.tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.gray_9));
        } else if (Intrinsics.areEqual("1", obvolinSelectCarListResp.getDeviceStatus())) {
            itemObvolinSelectListBinding.tvStatus.setText("已绑定");
            itemObvolinSelectListBinding.tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.theme_color));
        }
        // Neither the model name nor the plate number goes through dashIfNull, unlike the fields
        // in DeviceListAdapter.
        itemObvolinSelectListBinding.tvCarType.setText(ViewUtils.newBuilderFromString("车型全称:").append(obvolinSelectCarListResp.getCarModelFullName()).toString());
        itemObvolinSelectListBinding.tvCarPlateNumber.setText(ViewUtils.newBuilderFromString("车牌号:").append(obvolinSelectCarListResp.getCarPlateNumber()).toString());
    }
}
