/*
 * Title bar right-click action for a device whose history flag is "true" and status is "1". Each
 * call builds a fresh CommonMenuPopupWindow from the given items and drops it down below the
 * title's right view. It differs from ShowDeleteMenuAction only in handing item clicks to
 * ObvolinDetailMenuHandler.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.response.ObvolinDetailResp;
import com.belbeza.huiguanche.component.CommonMenuPopupWindow;
import com.belbeza.huiguanche.component.MenuBean;
import com.belbeza.huiguanche.databinding.ActivityObvolinDetailBinding;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("all")
public final class ShowUnbindMenuAction extends Lambda implements Function0 {

	public final ObvolinDetailActivity activity;

	public final ArrayList<MenuBean> menuItems;

	public final ActivityObvolinDetailBinding binding;

	public final ObvolinDetailResp detailResp;

	public ShowUnbindMenuAction(ObvolinDetailActivity activity, ArrayList<MenuBean> menuItems,
								ActivityObvolinDetailBinding binding, ObvolinDetailResp detailResp) {
		// Arity zero, matching Function0.
		super(0);
		this.activity = activity;
		this.menuItems = menuItems;
		this.binding = binding;
		this.detailResp = detailResp;
	}

	@Override
	public Object invoke() {
		// The same menuItems list is reused for every popup, so changing it after construction
		// changes each later menu.
		CommonMenuPopupWindow commonMenuPopupWindow = new CommonMenuPopupWindow(activity, menuItems);
		commonMenuPopupWindow.showAsDropDown(binding.title.getRightView());
		// Item clicks go to ObvolinDetailMenuHandler with the detail captured when the menu was
		// built, not a later reload.
		commonMenuPopupWindow.setMenuItemClickListener(new ObvolinDetailMenuHandler(activity, detailResp));
		return Unit.INSTANCE;
	}
}
