/*
 * Exercises the photo grid and the file list used by the upload forms, each created from an
 * attribute set and made the content of a bare host activity. The photo path follows a tap through
 * the album screen to the system document picker, hands back a generated PNG, uploads it and
 * checks that the grid grows and that the returned URL serves the same bytes. The second test
 * refuses the storage permissions for good and expects a dialog that leads to the app's settings
 * page. The third fills a file list with a limit of one and checks that the picker is then no
 * longer started.
 */
package com.belbeza.huiguanche.component;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.AccessoryBean;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.api.common.AppApi;
import testsupport.StandIn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick photos and files for upload (CommonSelectUploadPicView, CommonSelectUploadAccessoryView). */
@RunWith(RobolectricTestRunner.class)
public class CommonSelectUploadPicViewTest {
    /**
     * Request code the grid is told to use, so the album start can be matched against it.
     */
    private static final int PICK_CODE = 1001;
    /**
     * The storage permissions the album needs; the tests grant or refuse them together.
     */
    private static final String[] ALBUM = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ActivityController<Activity> host;
    /**
     * Only created by the photo test, hence the null check in tearDown.
     */
    private ActivityController<EasyPhotosActivity> album;

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.signIn("zhangwei");
        host = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        if (album != null) {
            album.destroy();
        }
        host.destroy();
    }

    /**
     * The max attribute caps how many photos the grid accepts; the title attribute only labels it.
     */
    private CommonSelectUploadPicView picView(int max) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.upload_pic_max, String.valueOf(max))
                .addAttribute(R.attr.upload_pic_title, "交车照片").build();
        CommonSelectUploadPicView view = new CommonSelectUploadPicView(host.get(), attrs);
        host.get().setContentView(view);
        view.setSelectPicCode(PICK_CODE);
        return view;
    }

    /**
     * Measures and lays out the list so its child views exist and can be clicked or counted;
     * returns the same list for chaining.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aPickedPhotoIsUploadedAndShowsInTheView() throws Exception {
        // With both permissions already granted the tap goes straight to the album rather than
        // asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALBUM);
        CommonSelectUploadPicView view = picView(3);
        RecyclerView grid = laidOut(view.findViewById(R.id.rv_pic));
        // An empty grid shows a single tile, the one that adds a photo.
        assertEquals(1, grid.getChildCount());

        grid.getChildAt(0).findViewById(R.id.iv_pic).performClick();

        // the album asks the system's document picker for images
        ShadowActivity.IntentForResult toAlbum = shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals(EasyPhotosActivity.class.getName(), toAlbum.intent.getComponent().getClassName());
        assertEquals(PICK_CODE, toAlbum.requestCode);
        // The album screen is built from the very intent the grid sent, so it runs with the grid's
        // own options.
        album = Robolectric.buildActivity(EasyPhotosActivity.class, toAlbum.intent).setup();
        ShadowActivity.IntentForResult toPicker = shadowOf(album.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, toPicker.intent.getAction());
        assertEquals("image/*", toPicker.intent.getType());

        // the host's document picker hands back one picture
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40×30 bitmap compressed to PNG; its width is checked after the album decodes it.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] picture = png.toByteArray();
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A41");
        // Registers the bytes under the content URI so the album can open the document through the
        // content resolver.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(document, new ByteArrayInputStream(picture));
        shadowOf(album.get()).receiveResult(toPicker.intent, Activity.RESULT_OK, new Intent().setData(document));

        // On an OK result with one document the album finishes at once and returns its photos
        // under its result key.
        assertTrue(album.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album.get()).getResultCode());
        ArrayList<Photo> photos = shadowOf(album.get()).getResultIntent().getParcelableArrayListExtra("keyOfEasyPhotosResult");
        assertEquals(1, photos.size());
        assertEquals(40, photos.get(0).width);

        // what the form screens do with the result: upload each path, show the returned URL
        AtomicReference<String> url = new AtomicReference<>();
        // Calls the upload API the way the form screens do and adds the returned URL to the grid.
        new AppApi().uploadVoucher(photos.get(0).path).subscribe(resp -> {
            url.set(resp.getData());
            view.addPic(new AccessoryBean(photos.get(0).name, resp.getData()));
        });
        // The upload answers asynchronously, so the callback is awaited before checking.
        StandIn.await(() -> url.get() != null);

        assertEquals(url.get(), view.getPicList().get(0).getDataImg());
        // Two children: the uploaded photo plus the add tile, which stays because 1 photo is below
        // the max of 3.
        assertEquals(2, laidOut(grid).getChildCount());
        // Reading the returned URL must give back exactly the uploaded PNG bytes.
        try (InputStream in = new URL(url.get()).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    @Test
    public void aPermissionDeniedForGoodOffersTheSettingsPage() {
        CommonSelectUploadPicView view = picView(3);
        // No permission is granted here, so the tap asks the system for the storage permissions
        // first.
        laidOut(view.findViewById(R.id.rv_pic)).getChildAt(0).findViewById(R.id.iv_pic).performClick();

        // the system's permission screen asks the user, who refuses and ticks "don't ask again"
        ShadowActivity.IntentForResult ask = shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.getAction());
        // Both permissions come back denied, in the same order as the ALBUM names.
        shadowOf(host.get()).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", ALBUM)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));

        // A refusal for good shows a dialog instead of opening the album.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's button opens the app's details page in the system settings.
        dialog.findViewById(R.id.btn_know).performClick();
        Intent settings = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void aFileIsPickedThroughTheDocumentPickerUntilTheListIsFull() {
        // A limit of 1 lets the second add attempt hit the cap.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.upload_accessory_max, "1")
                .addAttribute(R.attr.upload_accessory_title, "附件").build();
        CommonSelectUploadAccessoryView view = new CommonSelectUploadAccessoryView(host.get(), attrs);
        host.get().setContentView(view);

        view.findViewById(R.id.ll_add_accessory).performClick();
        // Row 1 of the choice sheet picks from files.
        choose(1);
        ShadowActivity.IntentForResult toPicker = shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, toPicker.intent.getAction());
        assertEquals("*/*", toPicker.intent.getType());
        // The file picker is started with the view's own request code constant and any MIME type.
        assertEquals(CommonSelectUploadAccessoryView.SELECT_UPLOAD_ACCESSORY_FILE_CODE, toPicker.requestCode);

        // Adding an entry directly fills the list to its limit of 1.
        view.addAccessory(new AccessoryBean("合同.pdf", "https://files.example/contract.pdf"));
        view.findViewById(R.id.ll_add_accessory).performClick();
        // Row 0, the album, is also refused once the list is full.
        choose(0);

        // The cap is reported in a toast, and no picker is started for result.
        assertEquals("最多可选择个1附件", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(host.get()).getNextStartedActivityForResult());
        assertEquals(1, view.getAccessoryList().size());
    }

    /** Taps a row of the choice sheet (0 从相册选择, 1 从文件选择). */
    private static void choose(int row) {
        // The choice sheet is the most recent popup shown in the application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        laidOut(popup.getContentView().findViewById(R.id.lv_list)).getChildAt(row).performClick();
    }
}
