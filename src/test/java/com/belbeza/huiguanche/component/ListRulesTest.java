/*
 * Checks paging on two real list screens opened through HandOverScreens. Each test waits for the
 * first page, swipes to the last row to load the next, swipes again and lets time pass to prove no
 * further load happens after a short page, then refreshes and checks the list is back to one page
 * and can load more again. The vehicle tab list pages by 15 over 17 items and the working log by
 * 20 over 25.
 */
package com.belbeza.huiguanche.component;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailWorkingListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.vehicle.list.VehicleListFragment;
import me.jingbin.library.ByRecyclerView;
import testsupport.HandOverScreens;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the lists rest on, on real list screens: a tab list (BaseListFragment, 15 a page) and
 * a detail record list (BaseDetailListActivity, 20 a page). Loading more stops after a short
 * page; pulling to refresh starts again from page 0.
 */
@RunWith(RobolectricTestRunner.class)
public class ListRulesTest {
    /**
     * Starts screens and hands over to the ones they open.
     */
    @Rule
    public final HandOverScreens screens = new HandOverScreens();

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.signIn("zhangwei");
    }

    /** Lets a reply that should not come have its time. */
    private static void settle() throws InterruptedException {
        // Ten rounds of a 30 ms sleep, about 300 ms, each followed by draining the main looper, so
        // a late reply would be delivered before the assertion.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aTabListStopsAfterAShortPageAndRefreshStartsAgain() throws Exception {
        VehicleListActivity activity = screens.start(VehicleListActivity.class);
        // 在租: 17 vehicles
        activity.getBinding().vpList.setCurrentItem(2);
        // Draining the looper lets the pager create the fragment for the selected tab.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment manager lists the tabs in pager order, so index 2 is the renting tab.
        VehicleListFragment renting = (VehicleListFragment) activity.getSupportFragmentManager().getFragments().get(2);
        ByRecyclerView list = renting.getBinding().list;
        StandIn.await(() -> renting.getMAdapter().getItemCount() == 15);
        // Remembered so the refresh can be shown to start again from the same first row.
        String first = renting.getMAdapter().getMData().get(0).getAoVehicleId();

        HandOverScreens.swipeToLastRow(list);
        // The second page brings the remaining 2, and 15 + 2 = 17.
        StandIn.await(() -> renting.getMAdapter().getItemCount() == 17);
        // Two is fewer than a page of 15, so this swipe must load nothing; settle gives any wrong
        // reply time to arrive.
        HandOverScreens.swipeToLastRow(list);
        settle();
        assertEquals(17, renting.getMAdapter().getItemCount());

        list.setRefreshing(true);
        StandIn.await(() -> !list.isRefreshing());
        // A refresh reloads page 0 only, dropping the count from 17 back to 15.
        assertEquals(15, renting.getMAdapter().getItemCount());
        assertEquals(first, renting.getMAdapter().getMData().get(0).getAoVehicleId());
        // Loading more works again, so the refresh also cleared the end-of-list state.
        HandOverScreens.swipeToLastRow(list);
        StandIn.await(() -> renting.getMAdapter().getItemCount() == 17);
    }

    @Test
    public void aRecordListStopsAfterAShortPageAndRefreshStartsAgain() throws Exception {
        // as the vehicle detail opens its working log (25 days)
        VehicleDetailWorkingListActivity activity = screens.start(VehicleDetailWorkingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VehicleDetailWorkingListActivity.class).putExtra("deviceId", "LGXCE4CB0P1000003"));
        ByRecyclerView list = activity.getBinding().rlList;
        // The first page of the record list holds 20 of the 25 days.
        StandIn.await(() -> activity.getMAdapter().getItemCount() == 20);

        HandOverScreens.swipeToLastRow(list);
        // The second page adds the last 5: 20 + 5 = 25.
        StandIn.await(() -> activity.getMAdapter().getItemCount() == 25);
        HandOverScreens.swipeToLastRow(list);
        settle();
        assertEquals(25, activity.getMAdapter().getItemCount());

        list.setRefreshing(true);
        StandIn.await(() -> !list.isRefreshing());
        assertEquals(20, activity.getMAdapter().getItemCount());
        // The list itself stays visible after the refresh.
        assertEquals(View.VISIBLE, list.getVisibility());
        HandOverScreens.swipeToLastRow(list);
        StandIn.await(() -> activity.getMAdapter().getItemCount() == 25);
    }
}
