/*
 * Renders a list of vehicle change records. The base adapter receives the data list and a shared
 * inflater object that creates one row binding per item. bindData then copies each record's plate
 * number, status, model, dates, reason, creator and attachments into that row. The adapter keeps
 * no state of its own beyond what it hands to BaseAdapter.
 */
package app.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belbeza.huiguanche.bean.response.ChangeDetailResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemOrderChangeListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import app.util.CommonUtilsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChangeListAdapter extends BaseAdapter {

    /**
     * Wraps ItemOrderChangeListBinding.inflate as a three-argument Kotlin function, so the base
     * adapter can inflate rows without knowing the binding type; the single INSTANCE is reused by
     * every adapter of this class.
     */
    public static final class ChangeListInflater extends FunctionReferenceImpl implements Function3 {
        public static final ChangeListInflater INSTANCE = new ChangeListInflater();

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            ViewGroup viewGroup = (ViewGroup) obj2;
            // The casts throw if the arguments are not an inflater, a parent group and a Boolean,
            // and unboxing throws on a null third argument; the parent itself is not null-checked.
            boolean booleanValue = ((Boolean) obj3).booleanValue();
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return ItemOrderChangeListBinding.inflate(layoutInflater, viewGroup, booleanValue);
        }

        public ChangeListInflater() {
            // The arguments describe the wrapped function: arity 3, owning class, name and JVM
            // signature.
            super(3, ItemOrderChangeListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemOrderChangeListBinding;", 0);
        }
    }

    public ChangeListAdapter(Context context, ArrayList<ChangeDetailResp> arrayList) {
        // Java requires the super call first, so these null checks run only after the base
        // constructor has already taken the values.
        super(context, arrayList, ChangeListInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
    }

    @Override
    public void bindData(BindingViewHolder bindingViewHolder, Object obj, int i) {
        ChangeDetailResp changeDetailResp = (ChangeDetailResp) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // Each call overwrites every field of the recycled row, so nothing from a previously bound
        // record survives. Change, collect and delivery times pass through shortenToTen, while the
        // creation time is shown as received, and the attachment list goes to the row's accessory
        // view.
        Intrinsics.checkNotNullParameter(changeDetailResp, "data");
        ((ItemOrderChangeListBinding) bindingViewHolder.binding).tvNewPlateNumber.setText(changeDetailResp.getNewCarPlateNumber());
        ((ItemOrderChangeListBinding) bindingViewHolder.binding).tvStatus.setText(changeDetailResp.getStatusName());
        ((ItemOrderChangeListBinding) bindingViewHolder.binding).cdtvModelName.setContentText(changeDetailResp.getNewCarTypeName());
        ((ItemOrderChangeListBinding) bindingViewHolder.binding).cdtvChangeTime.setContentText(CommonUtilsKt.shortenToTen(changeDetailResp.getChangeTime()));
        ((ItemOrderChangeListBinding) bindingViewHolder.binding).cdtvCollectTime.setContentText(CommonUtilsKt.shortenToTen(changeDetailResp.getCollectTime()));
        ((ItemOrderChangeListBinding) bindingViewHolder.binding).cdtvDeliveryTime.setContentText(CommonUtilsKt.shortenToTen(changeDetailResp.getDeliveryTime()));
        ((ItemOrderChangeListBinding) bindingViewHolder.binding).cdtvChangeReason.setContentText(changeDetailResp.getChangeReason());
        ((ItemOrderChangeListBinding) bindingViewHolder.binding).cdtvGmtCreate.setContentText(changeDetailResp.getGmtCreate());
        ((ItemOrderChangeListBinding) bindingViewHolder.binding).cdalvChangePic.showAccessoryList(changeDetailResp.getAccessory());
        ((ItemOrderChangeListBinding) bindingViewHolder.binding).cdtvCreateOperatorName.setContentText(changeDetailResp.getCreateOperatorName());
    }
}
