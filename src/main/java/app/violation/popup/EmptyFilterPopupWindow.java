/*
 * Filter popup with no entries: it passes the context to the base popup and supplies an empty item
 * list.
 */
package app.violation.popup;

import android.content.Context;

import com.belbeza.huiguanche.bean.PopupWindowFilterListBean;
import com.belbeza.huiguanche.component.BaseFilterPopupWindow;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EmptyFilterPopupWindow extends BaseFilterPopupWindow {
   public EmptyFilterPopupWindow(Context context) {
      super(context);
      // This null check runs only after the base constructor has already received the context.
      Intrinsics.checkNotNullParameter(context, "context");

   }

   @Override
   public ArrayList<PopupWindowFilterListBean> getItemList() {
      // Each call returns a new empty list, so a caller that changes it does not affect later
      // calls.
      return new ArrayList<>();
   }
}
