/*
 * Click handler for an insurance row that shows a single-choice drop-down of the row's viewable
 * documents and opens the chosen one. It builds one entry per non-empty URL (policy first, then
 * endorsement), anchors the popup under the row's item view, and routes the selection to an
 * AccessoryPdfOpener bound to the same adapter.
 */
package app.vehicle.adapter;

import android.text.TextUtils;
import android.view.View;

import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.bean.response.VehicleDetailInsuranceResp;
import com.belbeza.huiguanche.component.SingleSelectPopupWindow;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InsurancePolicyClickListener implements View.OnClickListener {
    public final InsuranceListAdapter adapter;
    public final BindingViewHolder holder;
    public final VehicleDetailInsuranceResp data;

    public InsurancePolicyClickListener(VehicleDetailInsuranceResp data, InsuranceListAdapter adapter, BindingViewHolder holder) {
        this.data = data;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Offer only the documents that have a URL
        ArrayList<FilterBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getPolicyUrl())) {
            // Each entry pairs the label shown in the popup with the URL that the selection
            // handler receives.
            list.add(new FilterBean("查看保单", data.getPolicyUrl(), false));
        }
        if (!TextUtils.isEmpty(data.getEndorsementUrl())) {
            list.add(new FilterBean("查看批单", data.getEndorsementUrl(), false));
        }
        // With both URLs empty, the list has no entries but the popup is still created and shown.
        SingleSelectPopupWindow window = new SingleSelectPopupWindow(adapter.getMContext(), list);
        window.showAsDropDown(holder.itemView);
        // The opener gets the adapter so it can use the adapter's context when a document is
        // picked.
        window.onSelectItemCLickListener(new AccessoryPdfOpener(adapter));
    }
}
