/*
 * Puts an insurance with a PDF policy and a photo endorsement on the server, then reaches the
 * attachment screen the way a user does: vehicle list, search, detail, insurance list, row button
 * and popup choice. setUp uploads the PDF first and uses the returned url as the policy link, so
 * each test sees a file the server holds. The tests check the preview url, the download into
 * Download/, a 404 from the server, saving the server-made picture, and the image case.
 */
package com.belbeza.huiguanche.module.common.activity;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.databinding.ItemVehicleDetailInsuranceListBinding;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailInsuranceListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleSearchActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.api.common.AppApi;
import app.api.common.BitmapDecoder;
import app.network.ApiServiceHolder;
import app.support.Downloader;
import okhttp3.ResponseBody;
import testsupport.HandOverScreens;
import testsupport.StandIn;
import testsupport.ViewDriver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.HandOverScreens.row;

/** The attachment screen of a PDF (download to Download/, save as a picture to the gallery), as a vehicle's insurance list opens it. */
@RunWith(RobolectricTestRunner.class)
public class PdfPreviewDownloadActivityTest {
    @Rule
    public final HandOverScreens screens = new HandOverScreens();
    /**
     * A few ASCII lines shaped like a PDF; after the download the saved file must match these
     * bytes exactly.
     */
    private final byte[] pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << >>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
    private String token;
    private String url;

    /** 浙AD10001 gets an insurance whose policy is a stored PDF and whose endorsement is a photo. */
    @Before
    public void setUp() throws Exception {
        StandIn.server();
        // The token is kept for the direct convertPdfToImg call in the save test.
        token = StandIn.signIn("zhangwei");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "insurance.pdf");
        Files.write(file.toPath(), pdf);
        AtomicReference<String> uploaded = new AtomicReference<>();
        // The upload answers asynchronously, so the test waits until its data, the stored file's
        // url, is set.
        new AppApi().uploadVoucher(file.getPath()).subscribe(resp -> uploaded.set(resp.getData()));
        StandIn.await(() -> uploaded.get() != null);
        url = uploaded.get();
        JsonObject insurance = new JsonObject();
        insurance.addProperty("deviceId", "LGXCE4CB0P1000001");
        insurance.addProperty("carPlateNumber", "浙AD10001");
        insurance.addProperty("insuranceType", "商业险");
        insurance.addProperty("contractNumber", "PDAA202400101");
        insurance.addProperty("status", "1");
        // Attachments are JSON array strings of name and url; the policy points at the uploaded
        // PDF and the endorsement at a .jpg.
        insurance.addProperty("policyUrl", "[{\"imgName\": \"商业险保单.pdf\", \"dataImg\": \"" + url + "\"}]");
        insurance.addProperty("endorsementUrl", "[{\"imgName\": \"批单照片.jpg\", \"dataImg\": \"https://files.example/policy.jpg\"}]");
        screens.add(StandIn.server(), "vehicleInsurances", insurance);
    }

    /** The Work menu's vehicle list, searched for the plate; its detail's 车辆保险; the row's policy button and the document picked. */
    private PdfPreviewDownloadActivity open(String document) {
        VehicleListActivity vehicles = screens.start(VehicleListActivity.class);
        VehicleDetailActivity detail = screens.openFound(vehicles, VehicleSearchActivity.class, "浙AD10001", VehicleDetailActivity.class);
        // The detail's menu fills after loading; entry 1 must be 车辆保险 before its row is clicked.
        StandIn.await(() -> !detail.mList.isEmpty());
        assertEquals("车辆保险", detail.mList.get(1).getTitle());
        row(detail.getBinding().listVehicleOperate, 1).performClick();
        VehicleDetailInsuranceListActivity insurances = screens.next(detail, VehicleDetailInsuranceListActivity.class);
        StandIn.await(() -> insurances.getMAdapter().getItemCount() == 1);
        // Row 0's order button opens a popup, and the document is chosen by tapping its text.
        ItemVehicleDetailInsuranceListBinding.bind(row(insurances.getBinding().rlList, 0)).btnOrder.performClick();
        ViewDriver.tap(ViewDriver.popup().getContentView(), document);
        return screens.next(insurances, PdfPreviewDownloadActivity.class);
    }

    @Test
    public void aPdfIsShownByThePreviewServiceAndDownloadsIntoDownload() throws Exception {
        PdfPreviewDownloadActivity activity = open("查看保单");
        // A PDF is not loaded directly: the web view gets the preview service with the stored url
        // appended unencoded.
        assertEquals("https://file-preview.preview-host.example/onlinePreview?url=" + url,
                shadowOf(activity.getBinding().webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.getBinding().tvDownload.getVisibility());

        activity.getBinding().tvDownload.performClick();
        // The saved file keeps the uploaded name, insurance.pdf, not the 商业险保单.pdf shown in the
        // list.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/insurance.pdf");
        StandIn.await(() -> "下载成功,文件已存入手机内部存储设备根目录下Download文件夹中".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
        // Waits for the downloader's calls to end, so that none runs on into the next test.
        StandIn.await(() -> Downloader.instance.client.dispatcher().runningCallsCount() == 0);
    }

    @Test
    public void aFileTheServerCannotFindIsNotSaved() throws Exception {
        PdfPreviewDownloadActivity activity = open("查看保单");
        AtomicBoolean asked = new AtomicBoolean();
        // For this block the server answers each request with 404 and no body; -1 means no
        // response length.
        StandIn.whileReplaced(exchange -> {
            asked.set(true);
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }, () -> {
            activity.getBinding().tvDownload.performClick();
            // Waits both for the request to arrive and for the call to end, so the missing file is
            // checked after the download has given up.
            StandIn.await(() -> asked.get() && Downloader.instance.client.dispatcher().runningCallsCount() == 0);
        });
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Download/insurance.pdf").exists());
    }

    @Test
    public void savingAPdfStoresThePictureTheServerMadeOfIt() throws Exception {
        // the stand-in's picture of the stored file is a real image
        ResponseBody body = ApiServiceHolder.instance.getApi().convertPdfToImg(token, url).blockingFirst();
        // Decoding the response gives a portrait page, taller than wide, which the save then
        // stores in the gallery.
        Bitmap page = (Bitmap) BitmapDecoder.INSTANCE.apply(body);
        assertTrue(page.getWidth() > 0 && page.getHeight() > page.getWidth());

        open("查看保单").getBinding().tvSave.performClick();
        StandIn.await(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anImageHidesDownloadAndIsLoadedAsItIs() {
        PdfPreviewDownloadActivity activity = open("查看批单");
        assertEquals("https://files.example/policy.jpg", shadowOf(activity.getBinding().webView).getLastLoadedUrl());
        // An image is loaded by its own url and cannot be downloaded.
        assertEquals(View.GONE, activity.getBinding().tvDownload.getVisibility());
    }
}
