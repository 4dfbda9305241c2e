/*
 * Supplies the vehicle filter popup's sections to BaseFilterPopupWindow in a fixed order: lock
 * status built from the LockStatus enum, annual review month 1 to 12, and two insurance sections,
 * each with options coded "1" and "0". Each section is a PopupWindowFilterListBean with a header,
 * a selectMax and a list of FilterBean options that all start unselected.
 */
package app.vehicle.filter;

import android.content.Context;

import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.bean.PopupWindowFilterListBean;
import com.belbeza.huiguanche.component.BaseFilterPopupWindow;

import app.enums.LockStatus;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 车辆筛选 Popup
 */
public final class VehicleFilterPopup extends BaseFilterPopupWindow {

    @Override
    public ArrayList<PopupWindowFilterListBean> getItemList() {
        ArrayList<PopupWindowFilterListBean> list = new ArrayList<>();

        PopupWindowFilterListBean status = new PopupWindowFilterListBean();
        status.setHeader("锁车状态");
        // selectMax starts at zero and rises by one for each option added, so it ends equal to the
        // number of non-NULL lock states.
        status.setSelectMax(0);
        ArrayList<FilterBean> list0 = new ArrayList<>();
        // collected results are never used
        Collection collection = new ArrayList<>(5);
        for (LockStatus lock : LockStatus.values()) {
            // LockStatus.NULL is skipped so it never appears as a choice; every other constant
            // becomes an option with its label as the text and its code as the value.
            if (lock != LockStatus.NULL) {
                list0.add(new FilterBean(lock.label, lock.code, false));
                status.setSelectMax(status.getSelectMax() + 1);
            }
            collection.add(Unit.INSTANCE);
        }
        status.setFilterList(list0);
        list.add(status);

        PopupWindowFilterListBean month = new PopupWindowFilterListBean();
        month.setHeader("年审月份");
        month.setSelectMax(12);
        ArrayList<FilterBean> list1 = new ArrayList<>();
        // i runs from 1 through 12, giving options such as text "3 月" with value "3", which
        // matches the selectMax of 12 set above.
        for (int i = 1; i < 13; i++) {
            list1.add(new FilterBean(i + " 月", String.valueOf(i), false));
        }
        month.setFilterList(list1);
        list.add(month);

        PopupWindowFilterListBean insurance = new PopupWindowFilterListBean();
        insurance.setHeader("商业险状态");
        insurance.setSelectMax(1);
        ArrayList<FilterBean> list2 = new ArrayList<>();
        list2.add(new FilterBean("生效", "1", false));
        list2.add(new FilterBean("失效", "0", false));
        insurance.setFilterList(list2);
        list.add(insurance);

        PopupWindowFilterListBean comp = new PopupWindowFilterListBean();
        comp.setHeader("交强险状态");
        comp.setSelectMax(1);
        ArrayList<FilterBean> list3 = new ArrayList<>();
        list3.add(new FilterBean("生效", "1", false));
        list3.add(new FilterBean("失效", "0", false));
        comp.setFilterList(list3);
        list.add(comp);
        return list;
    }

    public VehicleFilterPopup(Context context) {
        super(context);
    }
}
