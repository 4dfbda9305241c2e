/*
 * Handles the result of uploading an accessory file on the order-creation screen. On success it
 * adds an entry to the screen's accessory list; otherwise it shows the server message as a toast.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.AccessoryBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.StringsKt;

public final class AddAccessoryConsumer implements Consumer<BaseResp<String>> {
    public final OrderCreateFirstActivity activity;
    public final String filePath;

    public AddAccessoryConsumer(OrderCreateFirstActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final void accept(BaseResp<String> t) {
        if (t.isSuccess()) {
            // The entry's name is the part of filePath after its last slash, or the whole path if
            // there is no slash, so "/a/b/c.jpg" becomes "c.jpg". The response data is stored with
            // it.
            activity.getBinding().csuavAccessory.addAccessory(
                    new AccessoryBean(StringsKt.substringAfterLast(filePath, "/", filePath), t.getData()));
        } else {
            activity.showToast(t.getMsg());
        }
    }
}
