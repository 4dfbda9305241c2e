/*
 * Opens a real order detail whose attachment list holds two images and one PDF, then taps its
 * rows. The setup adds an order to the StandIn server, attaches three entries, walks the order
 * list's search to the detail and waits for the list's adapter to fill. An image row must start
 * the preview screen at that row's position among all three entries. The PDF row must start the
 * web view on a preview URL.
 */
package com.belbeza.huiguanche.component;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.module.common.activity.CommonPreviewActivity;
import com.belbeza.huiguanche.module.common.activity.CommonWebViewActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;
import com.belbeza.huiguanche.module.order.activity.OrderListActivity;
import com.belbeza.huiguanche.module.order.activity.OrderSearchActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.ApiServer;
import testsupport.HandOverScreens;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.HandOverScreens.row;

/** An attachment list (CommonDetailAccessoryListView, here the order detail's) opens photos in the preview and PDFs in the web view. */
@RunWith(RobolectricTestRunner.class)
public class CommonAccessoryAdapterTest {
    /**
     * Base of every attachment URL, so the expected paths can be rebuilt from it.
     */
    private static final String FILES = "https://files.example/voucher/";
    @Rule
    public final HandOverScreens screens = new HandOverScreens();
    private OrderDetailActivity detail;
    /**
     * The attachment RecyclerView inside the detail's accessory view; both tests tap rows of it.
     */
    private RecyclerView rows;

    /** An order with three attachments, its detail opened from the order list's search. */
    @Before
    public void setUp() {
        ApiServer server = StandIn.server();
        StandIn.signIn("zhangwei");
        JsonArray accessory = new JsonArray();
        accessory.add(attachment("车辆正面", FILES + "front.jpg"));
        accessory.add(attachment("行驶证", FILES + "license.png"));
        accessory.add(attachment("租赁合同", FILES + "contract.PDF"));
        JsonObject order = screens.addOrder(server, "DD202405090509", "TO_SUBMIT");
        // The order JSON belongs to the server's data, so the accessory array is attached while
        // holding the server's monitor.
        synchronized (server) {
            order.add("accessory", accessory);
        }
        OrderListActivity orders = screens.start(OrderListActivity.class);
        // Searches the list for this order number and opens the found row's detail screen.
        detail = screens.openFound(orders, OrderSearchActivity.class, "DD202405090509", OrderDetailActivity.class);
        rows = detail.getBinding().cdalvAccessory.findViewById(R.id.rv_accessory);
        // The detail fills its list after an asynchronous load, so the rows are awaited; three
        // means every attachment is bound.
        StandIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
    }

    private static JsonObject attachment(String name, String url) {
        JsonObject bean = new JsonObject();
        bean.addProperty("imgName", name);
        bean.addProperty("dataImg", url);
        return bean;
    }

    /**
     * A RecyclerView makes no child views until it is measured and laid out, so getChildAt would
     * return null without this pass.
     */
    private static void layout(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aPhotoOpensInThePreviewAtItsPosition() {
        // Row 1 is the license.png entry.
        row(rows, 1).performClick();
        CommonPreviewActivity activity = screens.next(detail, CommonPreviewActivity.class);
        layout(activity.getBinding().rvPhotos);
        shadowOf(Looper.getMainLooper()).idle();

        // The counter is position plus one over the total: position 1 of 3 shows "2/3".
        assertEquals("2/3", activity.getBinding().tvNumber.getText().toString());
        // The preview receives every entry, not just the tapped one, and the tapped one keeps its
        // index.
        assertEquals(3, activity.previewItems.size());
        assertEquals(FILES + "license.png", activity.previewItems.get(1).path);
        assertEquals(1, ((LinearLayoutManager) activity.getBinding().rvPhotos.getLayoutManager()).findFirstVisibleItemPosition());

        // a tap on the photo hides the top bar, the back arrow closes the preview
        activity.getBinding().rvPhotos.getChildAt(0).findViewById(R.id.iv_photo_view).performClick();
        assertEquals(android.view.View.GONE, activity.mToolBar.getVisibility());
        activity.getBinding().ivBack.performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void aPdfOpensInTheWebView() {
        // Row 2 is contract.PDF; its upper-case extension still sends it to the web view.
        row(rows, 2).performClick();
        CommonWebViewActivity web = screens.next(detail, CommonWebViewActivity.class);

        // The file URL is appended to the preview address as it is, without encoding.
        String url = "https://preview.example/onlinePreview?url=" + FILES + "contract.PDF";
        assertEquals(url, shadowOf(web.getBinding().webView).getLastLoadedUrl());
        // The title is the lower-case "pdf" even though the file name ends in ".PDF".
        assertEquals("pdf", ((TextView) web.getBinding().title.findViewById(R.id.tv_title)).getText().toString());
    }
}
