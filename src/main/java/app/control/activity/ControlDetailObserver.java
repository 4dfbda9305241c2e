/*
 * Consumes the control-detail response and renders it into ControlDetailActivity's binding. On
 * success it maps the apply-status code to an AuditStatus label and fills every detail field. It
 * then points the bottom button at a RevokeClickListener for the same detail and shows or hides
 * the deal section, reject reason and bottom bar according to the status. On failure it toasts the
 * response message.
 */
package app.control.activity;

import android.widget.TextView;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.ControlDetailResp;
import com.belbeza.huiguanche.databinding.ActivityControlDetailBinding;
import com.belbeza.huiguanche.module.control.activity.ControlDetailActivity;

import app.enums.AuditStatus;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ControlDetailObserver implements Consumer {
    public final ControlDetailActivity activity;

    @Override
    public final void accept(Object response) {
        BaseResp resp = (BaseResp)response;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (resp.isSuccess()) {
            Object data = resp.getData();
            // A successful response with null data throws here instead of rendering empty fields.
            Intrinsics.checkNotNull(data);
            ControlDetailResp detail = (ControlDetailResp)data;
            ActivityControlDetailBinding binding = (ActivityControlDetailBinding)activity.getBinding();
            TextView statusView = binding.tvStatus;
            String statusCode = detail.getApplyStatus();
            // A null status code throws NullPointerException here, before any field is set.
            Intrinsics.checkNotNullParameter(statusCode, "type");
            AuditStatus[] statuses = AuditStatus.values();
            int index = 0;
            AuditStatus status;

            // Scans the first seven AuditStatus constants in order, comparing code strings. The
            // first match wins; if none matches, status falls back to AuditStatus.NULL, so an
            // unknown code such as "X" still shows NULL's label.
            while(true) {
                if (index >= 7) {
                    status = AuditStatus.NULL;
                    break;
                }

                AuditStatus candidate = statuses[index];
                if (Intrinsics.areEqual(statusCode, candidate.code)) {
                    status = candidate;
                    break;
                }

                ++index;
            }

            statusView.setText(status.label);
            binding.tvPlateNumber.setText(detail.getCarPlateNumber());
            binding.cdtvControlType.setContentText(detail.getControlTypeName());
            binding.cdtvControlReason.setContentText(detail.getControlReason());
            binding.cdtvDealTime.setContentText(detail.getDealTime());
            binding.cdtvExecTime.setContentText(detail.getExecTime());
            binding.cdtvGmtCreate.setContentText(detail.getGmtCreate());
            binding.cdtvApplier.setContentText(detail.getCreateOperatorName());
            binding.cdtvSendResult.setContentText(detail.getSendResultName());
            binding.cdtvSendTime.setContentText(detail.getSendTime());
            binding.cdtvRejectReason.setContentText(detail.getRejectReason());
            binding.cdtvMemo.setContentText(detail.getMemo());
            binding.cdalvAccessory.showAccessoryList(detail.getAccessory());
            // A new listener is set on every response, so after the detail is reloaded the button
            // acts on the latest detail.
            binding.btnBottom.setOnClickListener(new RevokeClickListener(activity, detail));
            String applyStatus = detail.getApplyStatus();
            // Only four codes change visibility; any other code returns early and leaves llDeal,
            // cdtvRejectReason and rlBottom as they were. AUDIT, CANCEL and REJECT fall through to
            // hide rlBottom, while TO_AUDIT shows it and returns.
            if (Intrinsics.areEqual(applyStatus, "AUDIT")) {
                binding.llDeal.setVisibility(0);
                binding.cdtvRejectReason.setVisibility(8);
            } else if (Intrinsics.areEqual(applyStatus, "CANCEL")) {
                binding.llDeal.setVisibility(8);
            } else if (Intrinsics.areEqual(applyStatus, "REJECT")) {
                binding.llDeal.setVisibility(0);
                binding.cdtvRejectReason.setVisibility(0);
            } else if (Intrinsics.areEqual(applyStatus, "TO_AUDIT")) {
                binding.llDeal.setVisibility(8);
                binding.rlBottom.setVisibility(0);
                return;
            } else {
                return;
            }

            binding.rlBottom.setVisibility(8);
        } else {
            activity.showToast(resp.getMsg());
        }
    }

    public ControlDetailObserver(ControlDetailActivity activity) {
        this.activity = activity;
    }
}
