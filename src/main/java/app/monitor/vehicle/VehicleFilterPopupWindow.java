/*
 * Supplies a vehicle filter popup's three groups to its BaseFilterPopupWindow parent: online
 * status built from the ConnectionStatus enum, then operating status and lock status with fixed
 * labels and codes. Each group is a PopupWindowFilterListBean with a header, a maximum number of
 * selectable items and a list of FilterBean entries, each holding a label, a code and an initial
 * selection. New lists are built on every getItemList call.
 */
package app.monitor.vehicle;

import android.content.Context;

import app.enums.ConnectionStatus;

import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.bean.PopupWindowFilterListBean;
import com.belbeza.huiguanche.component.BaseFilterPopupWindow;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class VehicleFilterPopupWindow extends BaseFilterPopupWindow {

    @Override
    public ArrayList<PopupWindowFilterListBean> getItemList() {
        ArrayList<PopupWindowFilterListBean> arrayList = new ArrayList<>();
        PopupWindowFilterListBean popupWindowFilterListBean = new PopupWindowFilterListBean();
        popupWindowFilterListBean.setHeader("在线状态");
        popupWindowFilterListBean.setSelectMax(1);
        ArrayList<FilterBean> arrayList2 = new ArrayList<>();
        Collection collection = new ArrayList<>(5);
        int i = 0;
        // The do-while reads ConnectionStatus values by index 0 to 4, so the enum needs at least
        // five constants or values()[i] throws.
        do {
            boolean selected = false;
            int next = i + 1;
            ConnectionStatus connectionStatus = ConnectionStatus.values()[i];
            // NULL is left out of the choices, and NORMAL starts selected, so with one allowed
            // selection the online group defaults to it.
            if (connectionStatus != ConnectionStatus.NULL) {
                String label = connectionStatus.label;
                String code = connectionStatus.code;
                if (connectionStatus == ConnectionStatus.NORMAL) {
                    selected = true;
                }
                arrayList2.add(new FilterBean(label, code, selected));
            }
            collection.add(Unit.INSTANCE);
            i = next;
        } while (i < 5);
        popupWindowFilterListBean.setFilterList(arrayList2);
        arrayList.add(popupWindowFilterListBean);
        PopupWindowFilterListBean popupWindowFilterListBean2 = new PopupWindowFilterListBean();
        popupWindowFilterListBean2.setHeader("运营状态");
        // All four operating-status options may be selected together; their codes are 1, 2, 5 and
        // 6, not consecutive.
        popupWindowFilterListBean2.setSelectMax(4);
        ArrayList<FilterBean> arrayList3 = new ArrayList<>();
        arrayList3.add(new FilterBean("库存", "1", false));
        arrayList3.add(new FilterBean("在租", "2", false));
        arrayList3.add(new FilterBean("待交车", "5", false));
        arrayList3.add(new FilterBean("待收车", "6", false));
        popupWindowFilterListBean2.setFilterList(arrayList3);
        arrayList.add(popupWindowFilterListBean2);
        PopupWindowFilterListBean popupWindowFilterListBean3 = new PopupWindowFilterListBean();
        popupWindowFilterListBean3.setHeader("锁车状态");
        // Lock status allows a single choice and starts with none selected.
        popupWindowFilterListBean3.setSelectMax(1);
        ArrayList<FilterBean> arrayList4 = new ArrayList<>();
        arrayList4.add(new FilterBean("已锁定", "1", false));
        arrayList4.add(new FilterBean("已解锁", "2", false));
        popupWindowFilterListBean3.setFilterList(arrayList4);
        arrayList.add(popupWindowFilterListBean3);
        return arrayList;
    }


    public VehicleFilterPopupWindow(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
