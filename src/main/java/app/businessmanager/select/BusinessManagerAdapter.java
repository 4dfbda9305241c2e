/*
 * Binds business-manager list entries into the rows of a selection list. The adapter hands its
 * inflater singleton to BaseAdapter, so each row is built as an ItemBusinessManagerSelectBinding.
 * bindData then fills the row's name, phone and department text from the matching
 * BusinessManagerListResp.
 */
package app.businessmanager.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.bean.response.BusinessManagerListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemBusinessManagerSelectBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import app.util3.ViewUtils;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BusinessManagerAdapter extends BaseAdapter<BusinessManagerListResp, ItemBusinessManagerSelectBinding> {
    @Override
    public void bindData(BindingViewHolder<ItemBusinessManagerSelectBinding> holder, BusinessManagerListResp data, int position) {
        ItemBusinessManagerSelectBinding binding;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        binding = holder.t;
        binding.tvName.setText(data.getUserName());
        binding.tvPhone.setText(ViewUtils.newBuilderFromString("手机号：").append(data.getUserMobileNumber()).toString());
        binding.tvDepartment.setText(ViewUtils.newBuilderFromString("所属部门：").append(data.getOrganizationName()).toString());
    }

    public BusinessManagerAdapter(Context mContext, ArrayList<BusinessManagerListResp> dataList) {
        // super must come first, so the inflater reaches BaseAdapter before the null checks. A
        // null context or list is rejected only after the superclass constructor has run.
        super(mContext, dataList, BusinessManagerInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
    }

    /**
     * A three-argument function object that maps a LayoutInflater, a parent ViewGroup and an
     * attach flag to a new row binding. The single INSTANCE is shared by every adapter.
     */
    public static final class BusinessManagerInflater extends FunctionReferenceImpl implements Function3 {
        public static final BusinessManagerInflater INSTANCE = new BusinessManagerInflater();

        public BusinessManagerInflater() {
            // Arity 3, the owner class, the name "inflate" and the signature string describe the
            // static inflate method that invoke calls.
            super(3, ItemBusinessManagerSelectBinding.class,
                    "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemBusinessManagerSelectBinding;",
                    0);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            Intrinsics.checkNotNullParameter(p1, "p0");
            // Only the inflater is null-checked; the parent passes through unchecked. The third
            // argument must be a Boolean, or the unboxing cast fails.
            return ItemBusinessManagerSelectBinding.inflate((LayoutInflater) p1, (ViewGroup) p2, (boolean) p3);
        }
    }
}
