package com.belbeza.huiguanche.component;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.AccessoryBean;
import com.belbeza.huiguanche.module.common.activity.CommonPreviewActivity;
import com.belbeza.huiguanche.module.common.activity.CommonWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J76: an attachment list (CommonDetailAccessoryListView) opens photos in the preview and PDFs in the web view. */
@RunWith(RobolectricTestRunner.class)
public class CommonAccessoryAdapterTest {
    private static final String FILES = "https://files.example/voucher/";
    private ActivityController<Activity> host;
    private final ArrayList<ActivityController<?>> opened = new ArrayList<>();
    private RecyclerView rows;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup();
        CommonDetailAccessoryListView view = new CommonDetailAccessoryListView(host.get());
        host.get().setContentView(view);
        ArrayList<AccessoryBean> list = new ArrayList<>();
        list.add(new AccessoryBean("车辆正面", FILES + "front.jpg"));
        list.add(new AccessoryBean("行驶证", FILES + "license.png"));
        list.add(new AccessoryBean("租赁合同", FILES + "contract.PDF"));
        view.showAccessoryList(list);
        rows = view.findViewById(R.id.rv_accessory);
        layout(rows);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        host.destroy();
    }

    private static void layout(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aPhotoOpensInThePreviewAtItsPosition() {
        rows.getChildAt(1).performClick();

        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(CommonPreviewActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CommonPreviewActivity> preview = Robolectric.buildActivity(CommonPreviewActivity.class, intent).setup();
        opened.add(preview);
        CommonPreviewActivity activity = preview.get();
        layout(activity.getBinding().rvPhotos);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2/3", activity.getBinding().tvNumber.getText().toString());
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
        rows.getChildAt(2).performClick();

        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CommonWebViewActivity> web = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup();
        opened.add(web);

        String url = "https://preview.example/onlinePreview?url=" + FILES + "contract.PDF";
        assertEquals(url, shadowOf(web.get().getBinding().webView).getLastLoadedUrl());
        assertEquals("pdf", ((TextView) web.get().getBinding().title.findViewById(R.id.tv_title)).getText().toString());
    }
}
