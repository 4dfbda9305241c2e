/*
 * Adds an uploaded picture to one of the collect screen's two picture views, chosen by the request
 * code given at construction. When the upload failed, it shows the server message as a toast
 * instead. The response data is cast to String and wrapped in an AccessoryBean with a fixed title
 * for its view.
 */
package app.collect.callback;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.bean.AccessoryBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.component.CommonSelectUploadPicView;
import com.belbeza.huiguanche.databinding.ActivityCollectBinding;
import com.belbeza.huiguanche.module.collect.activity.CollectActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CollectUploadResultHandler implements Consumer {
    public final int requestCode;
    public final CollectActivity activity;

    public CollectUploadResultHandler(int requestCode, CollectActivity activity) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int requestCode = this.requestCode;
        BaseVBActivity activity = this.activity;
        BaseResp resp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (resp.isSuccess()) {
            CommonSelectUploadPicView picView;
            AccessoryBean bean;
            // Request code 10101 targets csupvSign and 10102 targets csupvCollect. Any other code
            // returns on success without adding anything, while a failure is toasted whatever the
            // code.
            if (requestCode != 10101) {
                if (requestCode != 10102) {
                    return;
                }
                picView = ((ActivityCollectBinding) activity.getBinding()).csupvCollect;
                bean = new AccessoryBean("\u6536\u8f66\u7167\u7247", (String) resp.getData());
            } else {
                picView = ((ActivityCollectBinding) activity.getBinding()).csupvSign;
                bean = new AccessoryBean("\u7b7e\u540d\u7167\u7247", (String) resp.getData());
            }
            picView.addPic(bean);
        } else {
            activity.showToast(resp.getMsg());
        }
    }
}
