/*
 * Binds CustomerListResp rows to the customer list item layout. Each row shows the name, a signed
 * or unsigned status with its own text and color, and the type and phone behind label prefixes. A
 * click on the row opens that customer's detail screen.
 */
package customer.list;

import android.content.Context;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.CustomerListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemCustomerListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import androidx.core.content.ContextCompat;

import app.util3.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CustomerSignAdapter extends BaseAdapter<CustomerListResp, ItemCustomerListBinding> {


    @Override
    public void bindData(BindingViewHolder<ItemCustomerListBinding> holder, CustomerListResp dataObject, int position) {
        CustomerListResp data = (CustomerListResp) dataObject;
        ItemCustomerListBinding binding = (ItemCustomerListBinding) holder.binding;
        binding.tvNotCustomerName.setText(data.getCustomerName());
        // Only a sign status of exactly "1" counts as signed; null, empty or any other value gets
        // the unsigned text and the text_yellow color, and areEqual does not throw on null.
        if (Intrinsics.areEqual("1", data.getSignStatus())) {
            binding.tvSignStatus.setText("已签约");
            binding.tvSignStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.theme_color));
        } else {
            binding.tvSignStatus.setText("未签约");
            binding.tvSignStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.text_yellow));
        }
        binding.tvCustomerType.setText(ViewUtils.newBuilderFromString("客户类型:").append(data.getCustomerTypeName()).toString());
        binding.tvPhoneNumber.setText(ViewUtils.newBuilderFromString("客户手机号:").append(data.getPhoneNumber()).toString());
        // A new listener is set on each bind, replacing the one left by the row's previous item.
        holder.itemView.setOnClickListener(new CustomerDetailClickListener(this, data));
    }

    public CustomerSignAdapter(Context mContext, ArrayList<CustomerListResp> dataList) {
        super(mContext, dataList, CustomerSignBindingInflater.INSTANCE);
    }
}
