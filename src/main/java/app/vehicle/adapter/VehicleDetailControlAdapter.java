/*
 * Binds the control-record rows on a vehicle's detail screen. Each VehicleDetailControlResp fills
 * a binding created by ControlItemInflater. The status text is shown as received and colored by an
 * exact match on that text. Type, deal time, memo and reason are copied into their views
 * unchanged.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.VehicleDetailControlResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemVehicleDetailControlListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 管控记录item
 */
public final class VehicleDetailControlAdapter extends BaseAdapter {

    /**
     * @param dataList 列表数据
     */
    public VehicleDetailControlAdapter(final Context mContext, final ArrayList<VehicleDetailControlResp> dataList) {
        // ControlItemInflater.INSTANCE tells the base adapter how to inflate each row; the null
        // checks below run only after super has already received the arguments.
        super(mContext, dataList, ControlItemInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
    }

    @Override
    public final void bindData(final BindingViewHolder holder, final Object o, final int position) {
        final VehicleDetailControlResp data = (VehicleDetailControlResp) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // The cast holds only for holders whose binding came from ControlItemInflater; any other
        // binding type throws ClassCastException.
        final ItemVehicleDetailControlListBinding binding = (ItemVehicleDetailControlListBinding) holder.t;
        binding.tvStatus.setText(data.getStatusDesc());
        // A null or empty status skips coloring, which also keeps the string switch from throwing
        // NullPointerException on null.
        if (!TextUtils.isEmpty(data.getStatusDesc())) {
            // Exact-text match: the two pending states and the in-progress state use text_yellow,
            // success uses theme_color, failure uses text_red and closed uses gray_6. Any other
            // text, for example "执行成功 " with a trailing space, leaves the view's current color as
            // it is.
            switch (data.getStatusDesc()) {
                case "执行中":
                    binding.tvStatus.setTextColor(androidx.core.content.ContextCompat.getColor(getMContext(), R.color.text_yellow));

                    break;

                case "待执行":
                    binding.tvStatus.setTextColor(androidx.core.content.ContextCompat.getColor(getMContext(), R.color.text_yellow));

                    break;

                case "待审批":
                    binding.tvStatus.setTextColor(androidx.core.content.ContextCompat.getColor(getMContext(), R.color.text_yellow));

                    break;

                case "执行成功":
                    binding.tvStatus.setTextColor(androidx.core.content.ContextCompat.getColor(getMContext(), R.color.theme_color));

                    break;

                case "执行失败":
                    binding.tvStatus.setTextColor(androidx.core.content.ContextCompat.getColor(getMContext(), R.color.text_red));

                    break;

                case "已关闭":
                    binding.tvStatus.setTextColor(androidx.core.content.ContextCompat.getColor(getMContext(), R.color.gray_6));

                    break;
            }
        }
        binding.tvControlType.setText(data.getControlTypeDesc());
        binding.cdtvDate.setContentText(data.getDealTime());
        binding.cdtvMemo.setContentText(data.getMemo());
        binding.cdtvReason.setContentText(data.getControlReason());
    }
}
