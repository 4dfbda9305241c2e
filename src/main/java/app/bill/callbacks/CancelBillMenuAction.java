/*
 * Handles a pick from the bill detail title menu. When the picked entry's title equals the single
 * entry built in BillDetailResponseHandler, it shows a confirmation dialog whose click listener
 * receives the captured detail's bill code; any other entry does nothing. Every pick returns Unit,
 * as a one-argument Kotlin function must.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.response.BillDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.component.MenuBean;
import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelBillMenuAction extends Lambda implements Function1 {
    private final BillDetailActivity activity;
    private final BillDetailResp data;

    public CancelBillMenuAction(BillDetailActivity activity, BillDetailResp data) {
        // Arity 1 matches Function1, whose invoke receives the picked MenuBean.
        super(1);
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuBean bean = (MenuBean) obj;
        Intrinsics.checkNotNull(bean);
        if (Intrinsics.areEqual("\u4f5c\u5e9f\u8d26\u5355", bean.getTitle())) {
            BillDetailActivity billDetailActivity = this.activity;
            String code = this.data.getBillCode();

            // Throws NullPointerException before the dialog is built if no activity was given.
            Objects.requireNonNull(billDetailActivity);

            new CommonAlertDialog.Builder().setContext(billDetailActivity)
                    .setTitle("\u786e\u5b9a\u4f5c\u5e9f\u5f53\u524d\u5e94\u6536\u8d26\u5355\uff1f")
                    .setContent("\u4f5c\u5e9f\u5e94\u6536\u8d26\u5355\u4ee5\u540e\u5c06\u4e0d\u80fd\u8fdb\u884c\u6536\u6b3e")
                    .setLeft("\u786e\u5b9a\u4f5c\u5e9f").setRight("\u6682\u4e0d\u4f5c\u5e9f")
                    .setDialogClickListener(new BillDetailCancelDialogListener(code, billDetailActivity))
                    .build().show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
