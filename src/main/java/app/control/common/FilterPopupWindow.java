/*
 * Supplies the filter popup's content: a single group headed 控车类型 (control type) that allows one
 * choice between 锁车 (lock) and 解锁 (unlock). The option values "lock" and "unLock" are the same
 * control-type codes passed to ControlApi.
 */
package app.control.common;

import android.content.Context;

import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.bean.PopupWindowFilterListBean;
import com.belbeza.huiguanche.component.BaseFilterPopupWindow;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class FilterPopupWindow extends BaseFilterPopupWindow {
    @NotNull
    @Override
    public ArrayList<PopupWindowFilterListBean> getItemList() {
        // Builds new beans on every call, with each option starting unselected.
        ArrayList<PopupWindowFilterListBean> list = new ArrayList<>();
        PopupWindowFilterListBean bean = new PopupWindowFilterListBean();
        bean.setHeader( "控车类型");
        bean.setSelectMax(1);
        ArrayList<FilterBean> filterList = new ArrayList<>();
        filterList.add(new FilterBean("锁车", "lock", false));
        filterList.add(new FilterBean("解锁", "unLock", false));
        bean.setFilterList(filterList);
        list.add(bean);
        return list;
    }

    public FilterPopupWindow(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
