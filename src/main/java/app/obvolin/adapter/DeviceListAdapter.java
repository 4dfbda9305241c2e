/*
 * Binds device list rows. Each ObvolinListResp fills an ItemObvolinListBinding with its device
 * code, an online-status label colored by state, the linked plate number and the last upload time.
 * bindData also installs three new click listeners on every bind: two on the row's buttons and one
 * on the whole row. Each listener holds this adapter, for its context, and the item, for its
 * device code and type.
 */
package app.obvolin.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.util.CommonUtilsKt;
import app.util3.ViewUtils;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.ObvolinListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemObvolinListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DeviceListAdapter extends BaseAdapter<ObvolinListResp, ItemObvolinListBinding> {
    public DeviceListAdapter(Context context, ArrayList<ObvolinListResp> arrayList) {
        super(context, arrayList, DeviceListInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
    }

    @Override
    public void bindData(BindingViewHolder viewHolder, ObvolinListResp item, int i) {
        ObvolinListResp obvolinListResp = (ObvolinListResp) item;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(obvolinListResp, "data");
        ItemObvolinListBinding itemObvolinListBinding = (ItemObvolinListBinding) viewHolder.binding;
        itemObvolinListBinding.tvObvolinId.setText(ViewUtils.newBuilderFromString("设备号：").append(obvolinListResp.getDeviceCode()).toString());
        // Intrinsics.areEqual is null-safe. "0" gives the offline label in text_red, "1" gives the
        // online label in theme_color, and any other value, null included, leaves the text and
        // color of tvStatus unchanged.
        if (Intrinsics.areEqual("0", obvolinListResp.getOnlineStatus())) {
            itemObvolinListBinding.tvStatus.setText("设备离线");
            itemObvolinListBinding.tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_red));
        } else if (Intrinsics.areEqual("1", obvolinListResp.getOnlineStatus())) {
            itemObvolinListBinding.tvStatus.setText("设备在线");
            itemObvolinListBinding.tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.theme_color));
        }
        // The plate number and the upload time are passed through CommonUtilsKt.dashIfNull before
        // being appended, while the device code above is appended directly.
        itemObvolinListBinding.tvRelationCar.setText(ViewUtils.newBuilderFromString("关联车辆：").append(CommonUtilsKt.dashIfNull(obvolinListResp.getCarPlateNumber())).toString());
        itemObvolinListBinding.tvControlDate.setText(ViewUtils.newBuilderFromString("最近更新时间：").append(CommonUtilsKt.dashIfNull(obvolinListResp.getLastUploadTime())).toString());
        // All three listeners are replaced on every bind, so a recycled row always dispatches
        // clicks with the item it currently shows.
        itemObvolinListBinding.btnChangeBindRecord.setOnClickListener(new ChangeBindRecordListener(this, obvolinListResp));
        itemObvolinListBinding.btnEdit.setOnClickListener(new EditClickListener(this, obvolinListResp));
        // DetailClickListener takes the item first and the adapter second, the reverse of the two
        // button listeners above.
        viewHolder.itemView.setOnClickListener(new DetailClickListener(obvolinListResp, this));
    }
}
