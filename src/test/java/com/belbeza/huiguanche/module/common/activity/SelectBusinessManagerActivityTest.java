/*
 * Tests the search rules of BaseSearchActivity through SelectBusinessManagerActivity, opened from
 * the order creation screen's 业务经理 field. Every test first waits for the full staff list of 7. The
 * search results replace the same adapter, so a count checked too early could still be the initial
 * load. search types the text and fires the keyboard's send action on a focused field. Picking a
 * row posts a BusinessManagerSelectEvent, closes the picker and fills the field on the create
 * screen.
 */
package com.belbeza.huiguanche.module.common.activity;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.bean.response.BusinessManagerListResp;
import com.belbeza.huiguanche.databinding.ActivityBaseSearchBinding;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.HandOverScreens;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search rules of BaseSearchActivity, on the employee picker. */
@RunWith(RobolectricTestRunner.class)
public class SelectBusinessManagerActivityTest {
    @Rule
    public final HandOverScreens screens = new HandOverScreens();
    private OrderCreateFirstActivity create;
    private SelectBusinessManagerActivity activity;

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.signIn("zhangwei");
        open();
    }

    /** The picker as the order creation's 业务经理 opens it (the Work menu's 新建订单; the delivery and collect screens open it alike). */
    private void open() {
        create = screens.start(OrderCreateFirstActivity.class);
        create.getBinding().cecvBusinessManager.performClick();
        // screens.next returns the picker that the click started, so the test keeps a handle on
        // both screens.
        activity = screens.next(create, SelectBusinessManagerActivity.class);
    }

    private ActivityBaseSearchBinding binding() {
        return activity.getBinding();
    }

    /** Types the text and presses the keyboard's send key, as a user does. */
    private void search(String text) {
        binding().etSearch.requestFocus();
        // Robolectric's activity reports the focused view only once told
        shadowOf(activity).setCurrentFocus(binding().etSearch);
        binding().etSearch.setText(text);
        // The send action runs the search just as the keyboard's key would.
        binding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void searchNarrowsTheListAndAPickPostsTheEmployeeAndCloses() {
        // the whole tenant's staff loads on opening: 7 in HC001
        StandIn.await(() -> activity.getMAdapter().getItemCount() == 7);

        search("业务一部");
        // 业务一部 matches on organization name: 3 of the 7 employees, each checked below.
        StandIn.await(() -> activity.getMAdapter().getItemCount() == 3);
        for (BusinessManagerListResp row : activity.getMAdapter().getMData()) {
            assertEquals("业务一部", row.getOrganizationName());
        }

        RecyclerView list = binding().lvSearchList;
        // Measured and laid out at phone size so the RecyclerView creates its child views; without
        // layout getChildAt(1) would return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Taken before the click, because the picker finishes once a row is picked.
        BusinessManagerListResp picked = activity.getMAdapter().getMData().get(1);
        list.getChildAt(1).performClick();

        // Exactly one event: a pick posts once.
        assertEquals(1, screens.posted().size());
        assertEquals(picked.getBdUsersId(), screens.<BusinessManagerListResp>lastPosted("BusinessManagerSelectEvent").getBdUsersId());
        assertTrue(activity.isFinishing());
        // The create screen shows the picked employee's userName, filled from the posted event.
        assertEquals(picked.getUserName(), create.getBinding().cecvBusinessManager.getContentText());
    }

    @Test
    public void aPhoneNumberFindsOneAndTheInputKeepsOnlyLettersDigitsAndHanzi() {
        StandIn.await(() -> activity.getMAdapter().getItemCount() == 7);
        // The input keeps only letters, digits and hanzi, so "139-0000 0007" becomes the 11 digits
        // "13900000007", which matches one employee's phone.
        search("139-0000 0007");
        assertEquals("13900000007", binding().etSearch.getText().toString());
        StandIn.await(() -> activity.getMAdapter().getItemCount() == 1);
        assertEquals("chenjie", activity.getMAdapter().getMData().get(0).getUserName());
    }

    @Test
    public void emptyInputAsksForTextAndNoMatchSaysSo() {
        StandIn.await(() -> activity.getMAdapter().getItemCount() == 7);

        // Whitespace alone counts as empty. It is checked at once, without waiting: a toast
        // appears and the list keeps its 7 rows.
        search("  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(7, activity.getMAdapter().getItemCount());

        search("nobody");
        // A search with no match shows a toast after the reply and clears the list to 0.
        StandIn.await(() -> "没有查询到相关内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, activity.getMAdapter().getItemCount());
    }
}
