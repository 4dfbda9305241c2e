/*
 * Binds CustomerListResp rows to the customer selection item layout, filling the name, type and
 * phone text; rows are inflated through CustomerSelectBindingInflater and no click handler is set
 * here.
 */
package customer.list;

import android.content.Context;

import com.belbeza.huiguanche.bean.response.CustomerListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemCustomerSelectBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import app.util3.ViewUtils;

import java.util.ArrayList;

public final class CustomerSelectAdapter extends BaseAdapter<CustomerListResp, ItemCustomerSelectBinding> {


    @Override
    public void bindData(BindingViewHolder<ItemCustomerSelectBinding> holder, CustomerListResp dataObject, int position) {
        CustomerListResp data = (CustomerListResp) dataObject;
        ItemCustomerSelectBinding binding = (ItemCustomerSelectBinding) holder.binding;
        binding.tvCustomerName.setText(data.getCustomerName());
        // Type and phone appear behind fixed label prefixes; StringBuilder appends a null value as
        // the text null.
        binding.tvCustomerType.setText(ViewUtils.newBuilderFromString("客户类型:").append(data.getCustomerTypeName()).toString());
        binding.tvCustomerTel.setText(ViewUtils.newBuilderFromString("客户手机号:").append(data.getPhoneNumber()).toString());
    }

    /**
     * The shared inflater instance is passed to BaseAdapter together with the context and the
     * backing list.
     */
    public CustomerSelectAdapter(Context mContext, ArrayList<CustomerListResp> dataList) {
        super(mContext, dataList, CustomerSelectBindingInflater.INSTANCE);
    }
}
