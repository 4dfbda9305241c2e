/*
 * Opens the delivery detail screen for one list row, started from the adapter's context with that
 * row's delivery code.
 */
package app.delivery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.DeliveryListResp;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryDetailActivity;

@SuppressWarnings("All")
public final class DeliveryDetailClickListener implements View.OnClickListener {
	public final DeliveryAdapter adapter;
	public final DeliveryListResp data;

	@Override
	public final void onClick(View view) {
		DeliveryAdapter adapter = this.adapter;
		DeliveryListResp data = this.data;
		Context context = adapter.getMContext();
		String deliveryCode = data.getDeliveryCode();
		Intent intent = new Intent();
		// The code is passed under the extra key "deliveryCode", and the receiving screen must
		// read it under that same name.
		intent.putExtra("deliveryCode", deliveryCode);
		intent.setClass(context, DeliveryDetailActivity.class);
		context.startActivity(intent);
	}

	public DeliveryDetailClickListener(DeliveryAdapter adapter, DeliveryListResp data) {
		this.adapter = adapter;
		this.data = data;
	}
}
