/*
 * Kotlin one-argument function called with the chosen filter entry. It shows the entry's name in
 * the equipment-type field and stores the entry's value as the request's device type, so the
 * displayed text and the submitted value stay in step.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.databinding.ActivityObvolinCreateBinding;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinCreateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObvolinCreateTypeFilterHandler extends Lambda<Unit> implements Function1<FilterBean, Unit> {
    public final ObvolinCreateActivity activity;

    public ObvolinCreateTypeFilterHandler(ObvolinCreateActivity obvolinCreateActivity) {
        // The arity of 1 given to Lambda matches the single FilterBean parameter of invoke.
        super(1);
        this.activity = obvolinCreateActivity;
    }

    @Override
    public Unit invoke(FilterBean filterBean) {
        ((ActivityObvolinCreateBinding) this.activity.getBinding()).cecvEquipmentType.setContentText(filterBean.getName());
        this.activity.request.setDeviceType(filterBean.getValue());
        return Unit.INSTANCE;
    }
}
