/*
 * Tests the vehicle list screen: seven status tabs paged by 15, a row's plate and insurance tags,
 * the lock-state filter, the search screen, and the vehicle picker that the order creation screen
 * opens. The tests wait with StandIn.await for asynchronous loads. They bind rows to fresh holders
 * rather than relying on the laid-out views. tearDown clears sticky EventBus events so a picker
 * event from one test cannot reach the next.
 */
package com.belbeza.huiguanche.module.vehicle.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.VehicleListResp;
import com.belbeza.huiguanche.databinding.ItemVehicleListBinding;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.vehicle.list.VehicleListFragment;
import me.jingbin.library.ByRecyclerView;
import testsupport.HandOverScreens;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static testsupport.ViewDriver.enter;
import static testsupport.ViewDriver.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse, filter; search; pick a vehicle. */
@RunWith(RobolectricTestRunner.class)
public class VehicleListActivityTest {
    @Rule
    public final HandOverScreens screens = new HandOverScreens();

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.signIn("zhangwei");
    }

    @After
    public void tearDown() {
        // Sticky events stay on the default EventBus across tests; clearing them keeps a vehicle
        // posted here from being delivered to a later subscriber.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Selects the page and idles the looper so its fragment exists. Picking the fragment by index
     * assumes the fragment manager lists the pages' fragments in pager order.
     */
    private static VehicleListFragment tab(VehicleListActivity activity, int index) {
        activity.getBinding().vpList.setCurrentItem(index);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (VehicleListFragment) activity.getSupportFragmentManager().getFragments().get(index);
    }

    @Test
    public void browsesTheStatusTabsPageByPage() {
        // The Work menu's 车辆管理 tile starts the list with a plain Intent.
        VehicleListActivity activity = screens.start(VehicleListActivity.class, new Intent().setClassName(
                "com.belbeza.huiguanche", VehicleListActivity.class.getName()));
        assertEquals(7, activity.getBinding().vpList.getAdapter().getCount());
        assertEquals("待交车", activity.getBinding().vpList.getAdapter().getPageTitle(0));
        VehicleListFragment delivering = tab(activity, 0);
        StandIn.await(() -> delivering.getMAdapter().getItemCount() == 1);

        // 在租 holds 17 vehicles: a page of 15, then the last 2 on load-more.
        VehicleListFragment renting = tab(activity, 2);
        // 17 in-rental vehicles: the first page holds 15, and swiping to the last row loads the
        // other 2.
        StandIn.await(() -> renting.getMAdapter().getItemCount() == 15);
        ByRecyclerView list = renting.getBinding().list;
        HandOverScreens.swipeToLastRow(list);
        StandIn.await(() -> renting.getMAdapter().getItemCount() == 17);

        // A row: plate, status, tags coloured by the insurance flags (浙AD10004: business lapsed).
        RecyclerView.ViewHolder holder = bind(list, 1);
        ItemVehicleListBinding row = ItemVehicleListBinding.bind(holder.itemView);
        assertEquals("浙AD10004", row.tvPlateNumber.getText().toString());
        assertEquals("商业险失效", row.tvTagBusinessInsurance.getText().toString());
        // A lapsed business insurance is drawn in red, while the tag of an insurance still in
        // force uses the theme colour.
        assertEquals(ContextCompat.getColor(activity, R.color.text_red), row.tvTagBusinessInsurance.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.theme_color), row.tvTagHighInsurance.getCurrentTextColor());
    }

    /**
     * Same as VehicleDetailActivityTest.click without the click: it returns the bound holder so
     * its views can be read.
     */
    private static RecyclerView.ViewHolder bind(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void theFilterReloadsTheTabsWithTheChosenLockStateAndInsurance() {
        VehicleListActivity activity = screens.start(VehicleListActivity.class);
        VehicleListFragment renting = tab(activity, 2);
        StandIn.await(() -> renting.getMAdapter().getItemCount() == 15);
        activity.getBinding().title.getRightView().performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The popup is read from the activity's vehicleFilterPopup field rather than from the
        // popup shown last.
        View popup = activity.vehicleFilterPopup.getContentView();
        tap(popup, "已锁定");
        tap(popup, "确定");
        // 在租 vehicles locked: 浙AD10006 only.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The lock filter is sent as a comma-separated list with a trailing comma; choosing the
        // locked state alone gives "1,".
        assertEquals("1,", renting.listReq.getLockStatus());
        StandIn.await(() -> renting.getMAdapter().getItemCount() == 1);
        assertEquals("浙AD10006", renting.getMAdapter().getMData().get(0).getCarPlateNumber());
    }

    @Test
    public void searchesByPlateOrOwnerAndTellsWhenNothingMatches() {
        VehicleListActivity list = screens.start(VehicleListActivity.class);
        list.getBinding().title.findViewById(R.id.iv_search).performClick();
        VehicleSearchActivity search = screens.next(list, VehicleSearchActivity.class);
        enter(search.getBinding().etSearch, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        enter(search.getBinding().etSearch, "AD1000");
        // A partial plate matches nine vehicles, and the owner's branch name matches six, so both
        // fields are searched.
        StandIn.await(() -> search.getMAdapter().getItemCount() == 9);
        enter(search.getBinding().etSearch, "萧山分部");
        StandIn.await(() -> search.getMAdapter().getItemCount() == 6);
        // A plate prefix that no vehicle has leaves the list empty and shows the no-result toast.
        enter(search.getBinding().etSearch, "BD2000");
        StandIn.await(() -> "没有查询到相关内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, search.getMAdapter().getItemCount());
    }

    @Test
    public void thePickerListsTheVehiclesOfTheCallersRequestAndHandsTheChosenOneBack() {
        // The Work menu's 新建订单 asks for a stock vehicle (carStatus 1), as delivery and 换车 do.
        OrderCreateFirstActivity order = screens.start(OrderCreateFirstActivity.class);
        order.getBinding().cecvPlateNumber.performClick();
        VehicleSelectActivity select = screens.next(order, VehicleSelectActivity.class);
        // The picker lists only the four stock vehicles (carStatus 1) that the order screen
        // requests.
        StandIn.await(() -> select.getMAdapter().getItemCount() == 4);
        RecyclerView list = select.getBinding().lvSearchList;
        bind(list, 1).itemView.performClick();
        // The posted event carries the chosen vehicle, and the order screen then shows its plate.
        assertEquals("1", screens.<VehicleListResp>lastPosted("VehicleSelectEvent").getCarStatus());
        assertTrue(select.isFinishing());
        assertEquals("浙AD10021", order.getBinding().cecvPlateNumber.getContentText());
    }
}
