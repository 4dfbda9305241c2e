/*
 * Binds delivery-order list rows: the constructor gives BaseAdapter the shared ItemInflater that
 * builds each row's ItemDeliveryListBinding, and bindData fills that binding from a
 * DeliveryListResp. The status code decides the status label and its colour, which date is shown,
 * and whether the delivery button area appears. Each row gets fresh click listeners that hold its
 * own data.
 */
package app.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbeza.huiguanche.bean.response.DeliveryListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemDeliveryListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import app.enums.DeliveryStatus;
import app.util3.ViewUtils;
import app.util.CommonUtilsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 交车单列表适配器
 */
public final class DeliveryAdapter extends BaseAdapter {

	@Override
	public void bindData(BindingViewHolder holder, Object object, int position) {
		DeliveryListResp data;
		String str;
		// The holder's binding can be cast here because the constructor supplies ItemInflater; a
		// different inflater would make this cast throw ClassCastException.
		data = (DeliveryListResp) object;
		ItemDeliveryListBinding bind = (ItemDeliveryListBinding) holder.t;
		bind.tvDeliveryNum.setText(ViewUtils.newBuilderFromString("交车单:").append(data.getDeliveryCode()).toString());
		TextView textView = bind.tvDeliveryStatus;
		String status = data.getStatus();
		// Only the first four entries of values() are compared.
		DeliveryStatus[] statuses = DeliveryStatus.values();
		DeliveryStatus deliveryStatus = DeliveryStatus.NULL;
		// find the status whose type code matches, NULL when none does
		for (int index = 0; index < 4; index++) {
			if (Intrinsics.areEqual(status, statuses[index].code)) {
				deliveryStatus = statuses[index];
				break;
			}
		}
		textView.setText(deliveryStatus.label);
		Context context = this.getMContext();
		String colorStatus = data.getStatus();
		// The same lookup runs a second time to pick the text colour from colorRes.
		DeliveryStatus[] colorStatuses = DeliveryStatus.values();
		DeliveryStatus colorDeliveryStatus = DeliveryStatus.NULL;
		for (int index = 0; index < 4; index++) {
			if (Intrinsics.areEqual(colorStatus, colorStatuses[index].code)) {
				colorDeliveryStatus = colorStatuses[index];
				break;
			}
		}
		bind.tvDeliveryStatus.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorDeliveryStatus.colorRes));
		bind.tvOrderNum.setText(ViewUtils.newBuilderFromString("订单号:").append(data.getOrderNo()).toString());
		bind.tvPlateNumber.setText(ViewUtils.newBuilderFromString("车牌号:").append(CommonUtilsKt.emptyIfNull(data.getCarPlateNumber())).toString());
		bind.tvModelName.setText(ViewUtils.newBuilderFromString("车型全称:").append(CommonUtilsKt.emptyIfNull(data.getCarTypeName())).toString());
		// Status "10" shows the delivery time labelled 收交日期; any other status, null included,
		// shows the expected delivery time labelled 计划交车日期.
		if (Intrinsics.areEqual("10", data.getStatus())) {
			TextView tv = bind.tvDeliveryTime;
			StringBuilder sb = ViewUtils.newBuilderFromString("收交日期:");
			str = data.getDeliveryTime();
			tv.setText(sb.append(CommonUtilsKt.shortenToTen(str)).toString());
		} else {
			TextView tv2 = bind.tvDeliveryTime;
			StringBuilder sb2 = ViewUtils.newBuilderFromString("计划交车日期:");
			str = data.getExpectDeliveryTime();
			tv2.setText(sb2.append(CommonUtilsKt.shortenToTen(str)).toString());
		}
		// 8 is View.GONE and 0 is View.VISIBLE, so the delivery button area shows only for status
		// "0": "0" shows it and "10" hides it.
		bind.rlDelivery.setVisibility((!Intrinsics.areEqual("0", data.getStatus())) ? 8 : 0);
		// Listeners are set again on every bind, so a recycled row never keeps the previous item's
		// data.
		bind.btnDelivery.setOnClickListener(new DeliveryOpenClickListener(this, data));
		holder.itemView.setOnClickListener(new DeliveryDetailClickListener(this, data));

	}

	public DeliveryAdapter(Context context, ArrayList<DeliveryListResp> arrayList) {
		super(context, arrayList, DeliveryAdapter.ItemInflater.instance);
	}

	/**
	 * Kotlin function reference of arity 3 to ItemDeliveryListBinding.inflate; its single instance
	 * is passed to BaseAdapter to create the row bindings.
	 */
	public final static class ItemInflater extends FunctionReferenceImpl implements Function3 {
		public static final DeliveryAdapter.ItemInflater instance;

		@Override
		public Object invoke(Object p1, Object p2, Object p3) {
			LayoutInflater inflater = (LayoutInflater) p1;
			ViewGroup parent = (ViewGroup) p2;
			// Unboxing throws if the third argument is null.
			boolean attachToParent = (Boolean) p3;
			return ItemDeliveryListBinding.inflate(inflater, parent, attachToParent);
		}

		static {
			instance = new DeliveryAdapter.ItemInflater();
		}

		public ItemInflater() {
			super(3, ItemDeliveryListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/belbeza/huiguanche/databinding/ItemDeliveryListBinding;", 0);
		}
	}
}
