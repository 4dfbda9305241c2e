/*
 * Renders a bill detail response onto the bill detail screen. On success it wires the operation
 * grid, bottom buttons, title menu and copy buttons to listeners that each capture this detail,
 * then fills the status, amount, tag and info fields; on failure it only shows the server message
 * as a toast. Statuses 1 and 10 show the bottom bar, the right bottom button and the title menu,
 * and any other status hides them. Most fields are overwritten on each successful response, so a
 * reload replaces what was shown before.
 */
package app.bill.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.BillDetailResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.component.DetailGirdAdapter;
import com.belbeza.huiguanche.component.MenuBean;
import com.belbeza.huiguanche.databinding.ActivityBillDetailBinding;
import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

import java.util.ArrayList;

import app.enums.PaymentType;
import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 账单详情响应
 */
public final class BillDetailResponseHandler implements Consumer {
    private final BillDetailActivity activity;

    public BillDetailResponseHandler(BillDetailActivity billDetailActivity) {
        this.activity = billDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        BillDetailActivity billDetailActivity = this.activity;
        BaseResp resp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(billDetailActivity, "this$0");
        if (resp.isSuccess()) {
            BillDetailResp detail = (BillDetailResp) resp.getData();
            // A success response without data throws here rather than rendering an empty screen.
            Intrinsics.checkNotNull(detail);
            // The activity's adapter field must be set before any response arrives; otherwise
            // UninitializedPropertyAccessException is thrown here.
            BaseAdapter baseAdapter = billDetailActivity.adapter;
            if (baseAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // The grid's item listener is replaced on each successful response, so its clicks use
            // the most recent detail.
            baseAdapter.setOnItemClickListener(new DetailGridItemClickListener(billDetailActivity, detail));
            DetailGirdAdapter detailAdapter = billDetailActivity.adapter;
            if (detailAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            ((ActivityBillDetailBinding) billDetailActivity.getBinding()).listBillOperate
                    .setAdapter(detailAdapter);
            if (Intrinsics.areEqual("1", detail.getStatus()) || Intrinsics.areEqual("10", detail.getStatus())) {
                ((ActivityBillDetailBinding) billDetailActivity.getBinding()).rlBottom.setVisibility(View.VISIBLE);
                ArrayList<MenuBean> mList = new ArrayList<>();
                // The menu has a single entry, and its title is the same string that
                // CancelBillMenuAction compares against before showing its dialog.
                mList.add(new MenuBean("\u4f5c\u5e9f\u8d26\u5355", R.drawable.ic_detail_disable));
                ((ActivityBillDetailBinding) billDetailActivity.getBinding()).title.setRightClickListener(
                        new BillDetailMenuAction(billDetailActivity, mList, detail));
            } else {
                ((ActivityBillDetailBinding) billDetailActivity.getBinding()).rlBottom.setVisibility(View.GONE);
                ((ActivityBillDetailBinding) billDetailActivity.getBinding()).title.setRightClickGone();
            }
            ((ActivityBillDetailBinding) billDetailActivity.getBinding()).btnBottomLeft
                    .setOnClickListener(new BillAdjustClickListener(billDetailActivity, detail));
            ((ActivityBillDetailBinding) billDetailActivity.getBinding()).btnBottomRight
                    .setVisibility(Intrinsics.areEqual("10", detail.getStatus())
                            || Intrinsics.areEqual("1", detail.getStatus()) ? View.VISIBLE : View.GONE);
            ((ActivityBillDetailBinding) billDetailActivity.getBinding()).btnBottomRight
                    .setOnClickListener(new BillPayClickListener(billDetailActivity, detail));
            // bd is the same binding the casts above use, kept in a local for the field filling
            // below.
            ActivityBillDetailBinding bd = (ActivityBillDetailBinding) billDetailActivity.getBinding();
            bd.btnCopyBillCode.setOnClickListener(new BillCodeCopyClickListener(detail, billDetailActivity));
            bd.btnCopyOrderNo.setOnClickListener(new BillDetailOrderNoClickListener(detail, billDetailActivity));
            // t starts as the label prefix for statuses 10 and 1, which show the not-received
            // amount; statuses 20, 0 and -1 swap in their own prefix and show the receivable
            // amount instead.
            String t = "\u5f85\u6536\u91d1\u989d:";
            // A status outside 20, 10, 1, 0 and -1 leaves tvStatus and tvNotReceivedAmount
            // untouched.
            if (Intrinsics.areEqual(detail.getStatus(), "20")) {
                bd.tvStatus.setText("\u5df2\u6838\u9500");
                t = "\u6838\u9500\u91d1\u989d:";
                bd.tvNotReceivedAmount.setText(t + CommonUtilsKt.formatPrice(detail.getReceivableBillAmount()));
            } else if (Intrinsics.areEqual(detail.getStatus(), "10")) {
                bd.tvStatus.setText("\u90e8\u5206\u6838\u9500");
                bd.tvNotReceivedAmount.setText(t + CommonUtilsKt.formatPrice(detail.getNotReceivedAmount()));
            } else if (Intrinsics.areEqual(detail.getStatus(), "1")) {
                bd.tvStatus.setText("\u5f85\u6838\u9500");
                bd.tvNotReceivedAmount.setText(t + CommonUtilsKt.formatPrice(detail.getNotReceivedAmount()));
            } else if (Intrinsics.areEqual(detail.getStatus(), "0")) {
                bd.tvStatus.setText("\u5df2\u53d6\u6d88");
                t = "\u5e94\u6536\u91d1\u989d:";
                bd.tvNotReceivedAmount.setText(t + CommonUtilsKt.formatPrice(detail.getReceivableBillAmount()));
            } else if (Intrinsics.areEqual(detail.getStatus(), "-1")) {
                bd.tvStatus.setText("\u5df2\u4f5c\u5e9f");
                t = "\u5e94\u6536\u91d1\u989d:";
                bd.tvNotReceivedAmount.setText(t + CommonUtilsKt.formatPrice(detail.getReceivableBillAmount()));
            }
            bd.cdtvPayEndDate.setContentText(CommonUtilsKt.shortenToTen(detail.getBillEndDate()));
            // The overdue tag is visible only when overdueStatus is exactly 1, but its text is set
            // either way.
            bd.tvTagOverdue.setVisibility(Intrinsics.areEqual("1", detail.getOverdueStatus()) ? View.VISIBLE : View.GONE);
            bd.tvTagOverdue.setText(new StringBuilder().append("\u903e\u671f").append(detail.getOverdueDay())
                    .append('\u5929').toString());
            TextView tvTagReceivablesType = bd.tvTagReceivablesType;
            String receivablesType = detail.getReceivablesType();
            PaymentType[] types = PaymentType.values();
            PaymentType type;
            int index = 0;
            // 按编码查找应收类型，找不到时为 NULL
            while (true) {
                if (index >= 9) {
                    type = PaymentType.NULL;
                    break;
                }
                type = types[index];
                if (Intrinsics.areEqual(receivablesType, type.code)) {
                    break;
                }
                index++;
            }
            tvTagReceivablesType.setText(type.label);
            bd.tvTagPeriod.setText(new StringBuilder().append('\u7b2c').append(detail.getCurrentAccountingPeriod())
                    .append("\u671f/\u5171").append(detail.getAccountingPeriod()).append('\u671f').toString());
            bd.cdtvBillAmount.setContentText(CommonUtilsKt.formatPrice(detail.getBillAmount()));
            bd.cdtvAdjustAmount.setContentText(CommonUtilsKt.formatPrice(detail.getAdjustAmount()));
            bd.cdtvBillDate.setContentText(CommonUtilsKt.shortenToTen(detail.getBillStartDate())
                    + " \u81f3 " + CommonUtilsKt.shortenToTen(detail.getBillEndDate()));
            bd.cdtvBillCode.setContentText(detail.getBillCode());
            bd.cdtvPlateNumber.setContentText(detail.getCarPlateNumber());
            bd.cdtvBusinessManager.setContentText(detail.getBusinessManager());
            bd.cdtvCustomerName.setContentText(detail.getCustomerName());
            bd.cdtvCustomerTel.setContentText(detail.getCustomerPhoneNumber());
            // The phone row is recolored and made tappable only for a non-empty number; a later
            // response with an empty number does not remove a click listener set earlier.
            if (!TextUtils.isEmpty(detail.getCustomerPhoneNumber())) {
                bd.cdtvCustomerTel.setContentColor(R.color.text_blue);
                bd.cdtvCustomerTel.setContentClickListener(new CustomerPhoneCallAction(detail, billDetailActivity));
            }
            // Only the exact value personal selects the first label; any other value, null
            // included, shows the second.
            bd.cdtvCustomerType.setContentText(Intrinsics.areEqual("personal", detail.getCustomerType())
                    ? "\u4e2a\u4eba" : "\u4f01\u4e1a");
            bd.cdtvMemo.setContentText(detail.getMemo());
            bd.cdtvOrderNo.setContentText(detail.getOrderNo());
            bd.cdtvPayEndDate.setContentText(CommonUtilsKt.shortenToTen(detail.getPayEndDate()));
            bd.cdtvReceivableAmount.setContentText(CommonUtilsKt.formatPrice(detail.getReceivableBillAmount()));
            bd.cdtvReductionAmount.setContentText(CommonUtilsKt.formatPrice(detail.getReductionAmount()));
            bd.cdtvReceivedAmount.setContentText(CommonUtilsKt.formatPrice(detail.getReceivedAmount()));

            //显示附件
            if (detail.getAccessory() != null && detail.getAccessory().size() > 0) {
                bd.cdalvAccessory.showAccessoryList(detail.getAccessory());
            }
            // Returning here keeps the success path from reaching the failure toast below.
            return;
        }
        billDetailActivity.showToast(resp.getMsg());
    }
}
