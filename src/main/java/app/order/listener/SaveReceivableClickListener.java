/*
 * Save handler on the receivable edit screen. It copies the amount, memo, advance amount and
 * accounting period from the input views into the activity's receivable bean, checks the bean,
 * stores it in the shared list, and finishes the activity with that list as its result. A failed
 * check throws MessageException, which is caught and shown as a toast so the screen stays open.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.OrderReceivableBean;
import com.belbeza.huiguanche.databinding.ActivityOrderReceivableEditBinding;
import com.belbeza.huiguanche.module.order.activity.OrderReceivableEditActivity;
import app.util.CommonUtilsKt;
import app.network.error.MessageException;

import java.util.ArrayList;

public final class SaveReceivableClickListener implements View.OnClickListener {
    public final OrderReceivableEditActivity activity;
    /**
     * The caller's list is changed in place here and is also sent back in the result intent.
     */
    public final ArrayList<OrderReceivableBean> receivableBeanList;

    public SaveReceivableClickListener(OrderReceivableEditActivity activity, ArrayList<OrderReceivableBean> receivableBeanList) {
        this.activity = activity;
        this.receivableBeanList = receivableBeanList;
    }

    @Override
    public final void onClick(View it) {
        // The fields are copied into the bean before it is checked, so a rejected save still
        // leaves the typed values in activity.receivableBean.
        activity.receivableBean.setAmount(((ActivityOrderReceivableEditBinding) activity.getBinding()).cetvAmount.getInputStr());
        activity.receivableBean.setMemo(((ActivityOrderReceivableEditBinding) activity.getBinding()).cetvMemo.getInputStr());
        activity.receivableBean.setAdvanceAmount(((ActivityOrderReceivableEditBinding) activity.getBinding()).cetvAdvanceAmount
                .getInputStr());
        activity.receivableBean.setAccountingPeriod(((ActivityOrderReceivableEditBinding) activity.getBinding()).cdtvAccountingPeriod
                .getContentText());
        try {
            // keeps the catch clause valid: the checks below throw MessageException from Kotlin code
            if (false) {
                throw (MessageException) null;
            }
            // The checks run in order and stop at the first empty field: type, then amount, then
            // pay type. Only that first message is shown.
            CommonUtilsKt.checkNotEmpty(activity.receivableBean.getReceivablesType(),
                    "\u6536\u6b3e\u7c7b\u578b\u4e0d\u80fd\u4e3a\u7a7a");
            CommonUtilsKt.checkNotEmpty(activity.receivableBean.getAmount(), "\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a");
            CommonUtilsKt.checkNotEmpty(activity.receivableBean.getPayType(),
                    "\u652f\u4ed8\u65b9\u5f0f\u4e0d\u80fd\u4e3a\u7a7a");
            // Pay type "ONE" requires a first collection date. For any other pay type the date is
            // set to null, so a date left from an earlier choice is not saved.
            if ("ONE".equals(activity.receivableBean.getPayType())) {
                CommonUtilsKt.checkNotEmpty(activity.receivableBean.getFirstCollectionDate(),
                        "\u4ed8\u6b3e\u622a\u6b62\u65e5\u671f\u4e0d\u80fd\u4e3a\u7a7a");
            } else {
                activity.receivableBean.setFirstCollectionDate(null);
            }
            // The selected index comes from the activity. Any value other than -1 must be a valid
            // list position, because set throws IndexOutOfBoundsException otherwise, and this
            // catch does not handle that.
            int position = activity.getSelectedIndex();
            // -1 means a new receivable is being added
            if (position == -1) {
                receivableBeanList.add(activity.receivableBean);
            } else {
                receivableBeanList.set(position, activity.receivableBean);
            }
            Intent intent = new Intent();
            intent.putExtra("orderCreateSecondActivityResult", receivableBeanList);
            // -1 is Activity.RESULT_OK, and the caller reads the list under the
            // "orderCreateSecondActivityResult" key.
            activity.setResult(-1, intent);
            activity.finish();
        } catch (MessageException e) {
            activity.showToast(e.getMessage());
        }
    }
}
