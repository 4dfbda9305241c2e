/*
 * Supplies the two filter groups that the base filter popup renders for the order list. The first
 * group, order type, is built from RentType constants and skips RentType.NULL. The second asks
 * whether the vehicle has been delivered, with the codes "1" and "0". Both groups allow one
 * selection, and every option starts unselected.
 */
package order.filter;

import android.content.Context;

import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.bean.PopupWindowFilterListBean;
import com.belbeza.huiguanche.component.BaseFilterPopupWindow;

import app.enums.RentType;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class OrderTypeFilterPopupWindow extends BaseFilterPopupWindow {
    public OrderTypeFilterPopupWindow(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public ArrayList<PopupWindowFilterListBean> getItemList() {
        ArrayList<PopupWindowFilterListBean> arrayList = new ArrayList<>();
        PopupWindowFilterListBean popupWindowFilterListBean = new PopupWindowFilterListBean();
        popupWindowFilterListBean.setHeader("订单类型");
        popupWindowFilterListBean.setSelectMax(1);
        ArrayList<FilterBean> arrayList2 = new ArrayList<>();
        RentType[] rentTypes = RentType.values();
        Collection collection = new ArrayList<>(4);
        // Only the first four RentType constants are read, in declaration order. If NULL is among
        // them, the order type group gets three options; the label is what is shown and the code
        // is what the option carries.
        for (int i = 0; i < 4; i++) {
            RentType rentType = rentTypes[i];
            if (rentType != RentType.NULL) {
                arrayList2.add(new FilterBean(rentType.label, rentType.code, false));
            }
            collection.add(Unit.INSTANCE);
        }
        popupWindowFilterListBean.setFilterList(arrayList2);
        arrayList.add(popupWindowFilterListBean);
        PopupWindowFilterListBean popupWindowFilterListBean2 = new PopupWindowFilterListBean();
        popupWindowFilterListBean2.setHeader("是否已交车");
        popupWindowFilterListBean2.setSelectMax(1);
        ArrayList<FilterBean> arrayList3 = new ArrayList<>();
        // The yes option is listed before the no option, so the options appear in that order in
        // the popup.
        arrayList3.add(new FilterBean("是", "1", false));
        arrayList3.add(new FilterBean("否", "0", false));
        popupWindowFilterListBean2.setFilterList(arrayList3);
        arrayList.add(popupWindowFilterListBean2);
        return arrayList;
    }
}
