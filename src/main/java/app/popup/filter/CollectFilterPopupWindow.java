/*
 * A filter popup for the collect list that supplies no filter items. getItemList builds a new
 * empty list on each call.
 */
package app.popup.filter;

import android.content.Context;

import com.belbeza.huiguanche.bean.PopupWindowFilterListBean;
import com.belbeza.huiguanche.component.BaseFilterPopupWindow;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CollectFilterPopupWindow extends BaseFilterPopupWindow {
    public CollectFilterPopupWindow(Context context) {
        super(context);
        // The null check runs after super, so the base constructor has already received the
        // context.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public ArrayList<PopupWindowFilterListBean> getItemList() {
        return new ArrayList<>();
    }
}
