/*
 * Title bar right-click action for a device with no bind history. Each call builds a new popup
 * menu from the given items, anchors it below the title's right view, and routes item clicks to
 * DeleteMenuItemAction with the captured activity and detail.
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
public final class ShowDeleteMenuAction extends Lambda implements Function0 {

	public final ObvolinDetailActivity activity;

	public final ArrayList<MenuBean> menuItems;

	public final ActivityObvolinDetailBinding binding;

	public final ObvolinDetailResp detailResp;

	public ShowDeleteMenuAction(ObvolinDetailActivity activity, ArrayList<MenuBean> menuItems,
								ActivityObvolinDetailBinding binding, ObvolinDetailResp detailResp) {
		super(0);
		this.activity = activity;
		this.menuItems = menuItems;
		this.binding = binding;
		this.detailResp = detailResp;
	}

	@Override
	public Object invoke() {
		// A new popup is created on every click; nothing is kept between clicks.
		CommonMenuPopupWindow commonMenuPopupWindow = new CommonMenuPopupWindow(activity, menuItems);
		commonMenuPopupWindow.showAsDropDown(binding.title.getRightView());
		// The detail passed on is the one captured when DetailResponseCallback built this action,
		// so a delete targets the device from that load.
		commonMenuPopupWindow.setMenuItemClickListener(new DeleteMenuItemAction(activity, detailResp));
		return Unit.INSTANCE;
	}
}
