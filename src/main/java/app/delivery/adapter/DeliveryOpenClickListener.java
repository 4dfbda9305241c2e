/*
 * Handles a row's delivery button by passing the adapter's context and the row's delivery code to
 * DeliveryActivity.start.
 */
package app.delivery.adapter;

import android.view.View;

import com.belbeza.huiguanche.bean.response.DeliveryListResp;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryActivity;

@SuppressWarnings("All")
public final class DeliveryOpenClickListener implements View.OnClickListener {
	public final DeliveryAdapter adapter;
	public final DeliveryListResp data;

	@Override
	public final void onClick(View view) {
		DeliveryAdapter adapter = this.adapter;
		DeliveryListResp data = this.data;
		// This uses the data captured when the row was bound, so the code matches the row as it
		// was last bound.
		DeliveryActivity.start(adapter.getMContext(), data.getDeliveryCode());
	}

	public DeliveryOpenClickListener(DeliveryAdapter adapter, DeliveryListResp data) {
		this.adapter = adapter;
		this.data = data;
	}
}
