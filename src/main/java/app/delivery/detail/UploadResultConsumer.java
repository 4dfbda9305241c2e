/*
 * Adds an uploaded picture to one of two upload views on DeliveryActivity, chosen by the type
 * given at construction, using the response data as the picture's string; a failed response shows
 * its message instead.
 */
package app.delivery.detail;

import com.belbeza.huiguanche.bean.AccessoryBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.component.CommonSelectUploadPicView;
import com.belbeza.huiguanche.databinding.ActivityDeliveryBinding;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class UploadResultConsumer implements Consumer {
    public final int uploadType;
    public final DeliveryActivity activity;

    public UploadResultConsumer(int type, DeliveryActivity activity) {
        this.uploadType = type;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BaseResp resp = (BaseResp) obj;
        if (resp.isSuccess()) {
            CommonSelectUploadPicView picView;
            AccessoryBean bean;
            // Type 10101 goes to csupvSign and 10102 to csupvDelivery, each with its own label;
            // any other type returns without adding a picture or showing a message.
            if (uploadType != 10101) {
                if (uploadType != 10102) {
                    return;
                }
                picView = ((ActivityDeliveryBinding) activity.getBinding()).csupvDelivery;
                bean = new AccessoryBean("交车照片", (String) resp.getData());
            } else {
                picView = ((ActivityDeliveryBinding) activity.getBinding()).csupvSign;
                bean = new AccessoryBean("签名照片", (String) resp.getData());
            }
            picView.addPic(bean);
        } else {
            activity.showToast(resp.getMsg());
        }
    }
}
