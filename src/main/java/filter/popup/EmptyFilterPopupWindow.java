/*
 * Filter popup with no entries: getItemList returns a new empty list on each call, so a caller
 * that changes it does not affect later calls.
 */
package filter.popup;

import android.content.Context;

import com.belbeza.huiguanche.bean.PopupWindowFilterListBean;
import com.belbeza.huiguanche.component.BaseFilterPopupWindow;

import java.util.ArrayList;

public final class EmptyFilterPopupWindow extends BaseFilterPopupWindow {
    public EmptyFilterPopupWindow(Context context) {
        super(context);
    }

    @Override
    public ArrayList<PopupWindowFilterListBean> getItemList() {
        return new ArrayList<>();
    }
}
