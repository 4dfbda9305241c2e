/*
 * Handles the server response to an attachment upload on the bill creation screen. On success it
 * appends an entry to the screen's attachment view; otherwise it shows the response message as a
 * toast. The file path is captured at construction so that the entry can carry the local file
 * name.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.bean.AccessoryBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.databinding.ActivityBillCreateBinding;
import com.belbeza.huiguanche.module.bill.activity.BillCreateActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 附件上传请求返回后：成功则加入附件列表，失败则弹出 Toast。
 */
public final class BillCreateAccessoryCallback implements Consumer {
    public final BillCreateActivity activity;
    public final String filePath;

    public BillCreateAccessoryCallback(BillCreateActivity billCreateActivity, String str) {
        this.activity = billCreateActivity;
        this.filePath = str;
    }

    @Override
    public final void accept(Object obj) {
        BillCreateActivity activity = this.activity;
        String str = this.filePath;
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$filePath");
        // Only a successful response adds an entry, and its data is used as the entry's
        // server-side value. The entry name is the text after the last '/', or the whole path if
        // there is no '/'. For example, '/sdcard/a.jpg' gives 'a.jpg'.
        if (baseResp.isSuccess()) {
            ((ActivityBillCreateBinding) activity.getBinding()).csuavAccessory.addAccessory(new AccessoryBean(kotlin.text.StringsKt.substringAfterLast(str, "/", str), (String) baseResp.getData()));
        } else {
            activity.showToast(baseResp.getMsg());
        }
    }
}
