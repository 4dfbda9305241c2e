/*
 * Handles the attachment upload response: on success it adds an accessory with a fixed label and
 * the returned data to the attachment view, otherwise it toasts the server message.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.AccessoryBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.bill.activity.BillCreateActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class BillCreateAccessoryUploadHandler implements Consumer<BaseResp<String>> {
    public final BillCreateActivity activity;

    public BillCreateAccessoryUploadHandler(BillCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseResp<String> it) {
        if (it.isSuccess()) {
            // The response data is used as returned, with no null check before it is stored in the
            // new accessory.
            activity.getBinding().csuavAccessory
                    .addAccessory(new AccessoryBean("\u5e94\u6536\u9644\u4ef6\u7167\u7247", it.getData()));
        } else {
            activity.showToast(it.getMsg());
        }
    }
}
