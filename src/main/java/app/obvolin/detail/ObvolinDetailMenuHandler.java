/*
 * Menu-item callback for the detail screen. Only the item whose title equals the unbind label
 * opens a confirmation dialog, with cancel on the left and continue on the right. The right button
 * is wired to ObvolinDeleteConfirmListener, which carries this screen's detail response. Any other
 * item is ignored, and Unit is returned in both cases.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.response.ObvolinDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.component.MenuBean;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObvolinDetailMenuHandler extends Lambda<Unit> implements Function1<MenuBean, Unit> {
    public final ObvolinDetailActivity activity;
    public final ObvolinDetailResp detailResp;

    public ObvolinDetailMenuHandler(ObvolinDetailActivity obvolinDetailActivity, ObvolinDetailResp obvolinDetailResp) {
        super(1);
        this.activity = obvolinDetailActivity;
        this.detailResp = obvolinDetailResp;
    }

    @Override
    public Unit invoke(MenuBean menuBean) {
        // Matching uses the exact title text, so a menu entry with a changed title would no longer
        // open the dialog.
        if (Intrinsics.areEqual("车辆解绑", menuBean.getTitle())) {
            new CommonAlertDialog.Builder().setContext(this.activity).setTitle("确定解除车辆与设备的绑定？").setContent("解绑后该车辆将不能发起控车和查看监控").setLeft("取消").setRight("继续解绑").setDialogClickListener(new ObvolinDeleteConfirmListener(this.activity, this.detailResp)).build().show();
        }
        return Unit.INSTANCE;
    }
}
