/*
 * Handles a change-vehicle photo upload response. On success, and only when built with request
 * code 12001, the returned data string is added with a fixed label to the binding's picture list;
 * on failure the response message is shown as a toast.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.AccessoryBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.databinding.ActivityChangeVehicleBinding;
import com.belbeza.huiguanche.module.order.activity.ChangeVehicleActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ChangeVehiclePhotoCallback implements Consumer<BaseResp<String>> {
    private final int requestCode;
    private final ChangeVehicleActivity activity;

    public ChangeVehiclePhotoCallback(int requestCode, ChangeVehicleActivity activity) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public void accept(BaseResp<String> t) {
        if (t.isSuccess()) {
            // A successful response under any other request code changes nothing.
            if (requestCode == 12001) {
                // 换车凭证照片上传完成后加入图片列表
                ((ActivityChangeVehicleBinding) activity.getBinding()).csupvChange
                        .addPic(new AccessoryBean("换车凭证照片", t.getData()));
            }
        } else {
            activity.showToast(t.getMsg());
        }
    }
}
