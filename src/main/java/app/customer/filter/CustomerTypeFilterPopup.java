/*
 * Supplies the filter popup with one group, headed "customer type", that allows a single choice
 * between personal and company. Each FilterBean starts with false as its third argument.
 */
package app.customer.filter;

import android.content.Context;

import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.bean.PopupWindowFilterListBean;
import com.belbeza.huiguanche.component.BaseFilterPopupWindow;

import java.util.ArrayList;

public final class CustomerTypeFilterPopup extends BaseFilterPopupWindow {
    public CustomerTypeFilterPopup(Context context) {
        super(context);
    }

    @Override // com.belbeza.huiguanche.component.BaseFilterPopupWindow
    public ArrayList<PopupWindowFilterListBean> getItemList() {
        // A new list is built on every call, so no selection state is kept in this class between
        // calls.
        ArrayList<PopupWindowFilterListBean> arrayList = new ArrayList<>();
        PopupWindowFilterListBean popupWindowFilterListBean = new PopupWindowFilterListBean();
        popupWindowFilterListBean.setHeader("客户类型");
        // A maximum of 1 makes the group single-choice.
        popupWindowFilterListBean.setSelectMax(1);
        ArrayList<FilterBean> arrayList2 = new ArrayList<>();
        // The values "personal" and "company" are the same customer-type strings that the detail
        // screen compares against "personal".
        arrayList2.add(new FilterBean("个人", "personal", false));
        arrayList2.add(new FilterBean("企业", "company", false));
        popupWindowFilterListBean.setFilterList(arrayList2);
        arrayList.add(popupWindowFilterListBean);
        return arrayList;
    }
}
