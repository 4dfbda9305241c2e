/*
 * Binds each ControlListResp to a row showing plate number, audit status text and color, control
 * type and a date line. The status code is matched against AuditStatus, falling back to
 * AuditStatus.NULL, and the match supplies both the label and the color resource. Rows in the
 * TO_AUDIT state show a revoke button that opens RevokeClickListener's confirmation dialog.
 * Tapping any row opens its detail screen through OpenDetailClickListener.
 */
package app.control.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.bean.response.ControlListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.databinding.ItemControlListBinding;
import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import app.enums.AuditStatus;
import kotlin.jvm.internal.Intrinsics;
import app.util3.ViewUtils;

import java.util.ArrayList;

public final class ControlListAdapter extends BaseAdapter<ControlListResp, ItemControlListBinding> {
    public ControlListAdapter(Context context, ArrayList<ControlListResp> arrayList) {
        super(context, arrayList, ControlListInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
    }

    @Override
    public void bindData(BindingViewHolder bindingViewHolder, ControlListResp obj, int i) {
        ControlListResp controlListResp = (ControlListResp) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(controlListResp, "data");
        ItemControlListBinding itemControlListBinding = (ItemControlListBinding) bindingViewHolder.binding;
        itemControlListBinding.tvPlateNumber.setText(controlListResp.getCarPlateNumber());
        TextView textView = itemControlListBinding.tvStatus;
        // A null apply status throws here, before any status text is set.
        String applyStatus = controlListResp.getApplyStatus();
        Intrinsics.checkNotNullParameter(applyStatus, "type");
        // Checks the first seven AuditStatus values in declaration order and keeps the first whose
        // code equals the apply status. With no match, the label comes from AuditStatus.NULL.
        AuditStatus[] values = AuditStatus.values();
        AuditStatus auditStatus = AuditStatus.NULL;
        int i2 = 0;
        while (true) {
            if (i2 >= 7) {
                break;
            }
            AuditStatus auditStatus2 = values[i2];
            if (Intrinsics.areEqual(applyStatus, auditStatus2.code)) {
                auditStatus = auditStatus2;
                break;
            }
            i2++;
        }
        textView.setText(auditStatus.label);
        TextView textView2 = itemControlListBinding.tvStatus;
        // The same lookup is repeated for the color. A match finds the same entry again and no
        // match leaves the first result in place, so the label and color always come from one
        // AuditStatus.
        Context mContext = getMContext();
        String applyStatus2 = controlListResp.getApplyStatus();
        Intrinsics.checkNotNullParameter(applyStatus2, "type");
        AuditStatus[] values2 = AuditStatus.values();
        for (int i3 = 0; i3 < 7; i3++) {
            AuditStatus auditStatus3 = values2[i3];
            if (Intrinsics.areEqual(applyStatus2, auditStatus3.code)) {
                auditStatus = auditStatus3;
                break;
            }
        }
        textView2.setTextColor(ContextCompat.getColor(mContext, auditStatus.colorRes));
        itemControlListBinding.tvControlType.setText(ViewUtils.newBuilderFromString("控车类型:").append(controlListResp.getControlTypeName()).toString());
        TextView textView3 = itemControlListBinding.tvControlDate;
        StringBuilder createBuilder;
        String dealTime;
        // TextUtils.isEmpty is true for both null and empty strings. A row with dealTime set shows
        // the processing-time prefix with dealTime; otherwise it shows the apply-time prefix with
        // applyTime. For example, dealTime null and applyTime set gives the apply-time line.
        if (!TextUtils.isEmpty(controlListResp.getDealTime())) {
            createBuilder = ViewUtils.newBuilderFromString("处理时间:");
            dealTime = controlListResp.getDealTime();
        } else {
            createBuilder = ViewUtils.newBuilderFromString("申请时间:");
            dealTime = controlListResp.getApplyTime();
        }
        textView3.setText(createBuilder.append(dealTime).toString());
        // 0 is View.VISIBLE and 8 is View.GONE, so the revoke area appears only while the status
        // code is exactly TO_AUDIT.
        itemControlListBinding.rlControl.setVisibility(Intrinsics.areEqual("TO_AUDIT", controlListResp.getApplyStatus()) ? 0 : 8);
        TextView textView4 = itemControlListBinding.btnControl;
        // The data and the bind-time position go to the confirmation flow, where the position
        // picks the row to drop after a successful recall.
        textView4.setOnClickListener(new RevokeClickListener(this, controlListResp, i));
        bindingViewHolder.itemView.setOnClickListener(new OpenDetailClickListener(this, controlListResp));
    }
}
